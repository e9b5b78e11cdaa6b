package com.meldarex.faultfinder.SearchErrorCode;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.b.a;

/**
 * Binds the row's title view. The id is taken from the library's R class, so it only resolves if
 * that id matches the layout's id.
 */
public class SearchErrorCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchErrorCodeAdapter$ViewHolder_ViewBinding(SearchErrorCodeAdapter.ViewHolder viewHolder, View view) {

    viewHolder.title = a.c(view, R.id.title, "field 'title'", TextView.class);
  }

}
