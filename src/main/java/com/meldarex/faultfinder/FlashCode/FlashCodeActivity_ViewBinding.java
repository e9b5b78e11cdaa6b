/*
 * Extends the base binding. The superclass constructor binds the toolbar first, and then the four
 * required views are bound into the activity's fields. unbind clears its own target first, so a
 * repeated call throws, then nulls the four fields and lets the superclass clear the toolbar.
 */
package com.meldarex.faultfinder.FlashCode;

import Emerson.FaultFinder.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

public class FlashCodeActivity_ViewBinding extends BaseActivity_ViewBinding
{
	private FlashCodeActivity target;

	public FlashCodeActivity_ViewBinding(final FlashCodeActivity flashCodeActivity, final View view) {
		// The superclass sets its own target and binds mToolbar before the views below are looked
		// up.
		super(flashCodeActivity, view);
		this.target = flashCodeActivity;
		flashCodeActivity.titleTextView = Utils.findRequiredViewAsType(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
		flashCodeActivity.flashCodeDescription = Utils.findRequiredViewAsType(view, R.id.flashCodeDescription, "field 'flashCodeDescription'", TextView.class);
		flashCodeActivity.faultCodeTroubleShoot = Utils.findRequiredViewAsType(view, R.id.faultCodeTroubleShoot, "field 'faultCodeTroubleShoot'", WebView.class);
		flashCodeActivity.troubleshootCompressor = Utils.findRequiredViewAsType(view, R.id.troubleshootCompressor, "field 'troubleshootCompressor'", Button.class);
	}

	@Override
	public void unbind() {
		FlashCodeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleTextView = null;
		target.flashCodeDescription = null;
		target.faultCodeTroubleShoot = null;
		target.troubleshootCompressor = null;

		// Called last so the base binding clears mToolbar and drops its own target as well.
		super.unbind();
	}
}
