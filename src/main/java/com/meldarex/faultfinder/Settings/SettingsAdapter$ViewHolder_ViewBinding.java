/*
 * Fills the two TextView fields of a SettingsAdapter row holder, title and iconView, and nulls
 * both on unbind. Each lookup is required, so a row layout lacking either id fails when the holder
 * is built.
 */
package com.meldarex.faultfinder.Settings;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.ViewHolder target;

  public SettingsAdapter$ViewHolder_ViewBinding(SettingsAdapter.ViewHolder viewHolder, View view) {
    this.target = viewHolder;

    // Both ids come from the app's R class.
    viewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    viewHolder.iconView = Utils.findRequiredViewAsType(view, R.id.iconView, "field 'iconView'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconView = null;
  }
}
