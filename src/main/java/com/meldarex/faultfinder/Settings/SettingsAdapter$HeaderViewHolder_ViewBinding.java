package com.meldarex.faultfinder.Settings;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

/**
 * Binds the section title view for header rows.
 */
public class SettingsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public SettingsAdapter$HeaderViewHolder_ViewBinding(SettingsAdapter.HeaderViewHolder headerViewHolder, View view) {

    headerViewHolder.title = a.c(view, R.id.section, "field 'title'", TextView.class);
  }

}
