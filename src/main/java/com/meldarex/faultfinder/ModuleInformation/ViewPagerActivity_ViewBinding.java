package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.iconics.view.IconicsTextView;

/**
 * Binds the pager, title, tabs and root layout after the base activity views are bound.
 */
public class ViewPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ViewPagerActivity_ViewBinding(ViewPagerActivity target, View source) {
    // The base bindings are set first so the superclass fields exist before these.
    super(target, source);

    // Each lookup fails with the named field when its id is missing from the activity layout.
    target.mViewPager = butterknife.b.a.c(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    target.titleTextView = butterknife.b.a.c(source, R.id.titleTextView, "field 'titleTextView'", IconicsTextView.class);
    target.mTabLayout = butterknife.b.a.c(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.relativeLayout = butterknife.b.a.c(source, R.id.RelativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }
}
