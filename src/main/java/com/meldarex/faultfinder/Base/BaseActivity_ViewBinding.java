/*
 * Butter Knife binding that looks up the required toolbar view in BaseActivity.mToolbar when
 * constructed and clears it on unbind. target is nulled first, so a second unbind throws
 * IllegalStateException.
 */
package com.meldarex.faultfinder.Base;

import Emerson.FaultFinder.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder
{
	private BaseActivity target;

	public BaseActivity_ViewBinding(final BaseActivity baseActivity, final View view) {
		this.target = baseActivity;
		baseActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
	}

	@Override
	public void unbind() {
		BaseActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
	}
}
