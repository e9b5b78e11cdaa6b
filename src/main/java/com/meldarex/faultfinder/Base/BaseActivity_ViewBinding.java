package com.meldarex.faultfinder.Base;

import Emerson.FaultFinder.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class BaseActivity_ViewBinding implements Unbinder
{
	public BaseActivity_ViewBinding(final BaseActivity baseActivity, final View view) {
		// Fills mToolbar from R.id.toolbar in view, typed as Toolbar.
		baseActivity.mToolbar = butterknife.b.a.c(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
	}
}
