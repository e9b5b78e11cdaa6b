package com.meldarex.faultfinder.FlashCode;

import Emerson.FaultFinder.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.b.a;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

public class FlashCodeActivity_ViewBinding extends BaseActivity_ViewBinding
{
	/**
	 * Binds the base toolbar via super first, then this screen's four views by id and declared
	 * class.
	 */
	public FlashCodeActivity_ViewBinding(final FlashCodeActivity flashCodeActivity, final View view) {
		super(flashCodeActivity, view);
		flashCodeActivity.titleTextView = a.c(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
		flashCodeActivity.flashCodeDescription = a.c(view, R.id.flashCodeDescription, "field 'flashCodeDescription'", TextView.class);
		flashCodeActivity.faultCodeTroubleShoot = a.c(view, R.id.faultCodeTroubleShoot, "field 'faultCodeTroubleShoot'", WebView.class);
		flashCodeActivity.troubleshootCompressor = a.c(view, R.id.troubleshootCompressor, "field 'troubleshootCompressor'", Button.class);
	}
}
