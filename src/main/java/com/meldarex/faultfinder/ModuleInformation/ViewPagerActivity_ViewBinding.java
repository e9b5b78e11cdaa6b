/*
 * Binds the pager activity's four view fields after the base binding has bound its own, and
 * releases them in reverse: these fields are nulled first, then the base unbind runs. A second
 * unbind throws, because the first one clears the target reference.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.iconics.view.IconicsTextView;

public class ViewPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ViewPagerActivity target;

  public ViewPagerActivity_ViewBinding(ViewPagerActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup is required, so a missing or wrongly typed view fails with an error that names
    // the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", IconicsTextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.titleTextView = null;
    target.mTabLayout = null;
    target.relativeLayout = null;

    super.unbind();
  }
}
