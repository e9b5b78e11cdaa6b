package com.meldarex.faultfinder.Settings;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.b.a;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Connects the settings list and title fields to the layout.
 */
public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SettingsActivity_ViewBinding(SettingsActivity activity, View view) {
    super(activity, view);

    // The view at R.id.listView must be a StickyListHeadersListView, or binding fails.
    activity.listView = a.c(view, R.id.listView, "field 'listView'", StickyListHeadersListView.class);
    activity.titleTextView = a.c(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

}
