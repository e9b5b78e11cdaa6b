/*
 * Binds SettingsActivity's list and title view fields after the base binding runs, and nulls them
 * on unbind. Both lookups are required, so a layout without either id, or with a view of another
 * type, fails at bind time.
 */
package com.meldarex.faultfinder.Settings;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity activity, View view) {
    super(activity, view);
    this.target = activity;

    activity.listView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'listView'", StickyListHeadersListView.class);
    activity.titleTextView = Utils.findRequiredViewAsType(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws. Fields are cleared before the
    // base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleTextView = null;

    super.unbind();
  }
}
