/*
 * Fills SettingsAdapter.HeaderViewHolder's title field from the view with id section in a header
 * row, and nulls it on unbind.
 */
package com.meldarex.faultfinder.Settings;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.HeaderViewHolder target;

  public SettingsAdapter$HeaderViewHolder_ViewBinding(SettingsAdapter.HeaderViewHolder headerViewHolder, View view) {
    this.target = headerViewHolder;

    headerViewHolder.title = Utils.findRequiredViewAsType(view, R.id.section, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.HeaderViewHolder target = this.target;
    // Target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
