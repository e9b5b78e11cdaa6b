package com.meldarex.faultfinder.Settings;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.b.a;

/**
 * Binds the title and icon views for each settings row.
 */
public class SettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SettingsAdapter$ViewHolder_ViewBinding(SettingsAdapter.ViewHolder viewHolder, View view) {

    // The title id comes from the library's R class, while the icon id comes from the app's R
    // class.
    viewHolder.title = a.c(view, R.id.title, "field 'title'", TextView.class);
    viewHolder.iconView = a.c(view, Emerson.FaultFinder.R.id.iconView, "field 'iconView'", TextView.class);
  }

}
