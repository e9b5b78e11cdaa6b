/*
 * Fills a SearchErrorCodeAdapter.ViewHolder's title field from a row view and nulls it on unbind.
 * A row that lacks the view fails at bind time.
 */
package com.meldarex.faultfinder.SearchErrorCode;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row's title view, by the app's id for it in list_item.
 */
public class SearchErrorCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchErrorCodeAdapter.ViewHolder target;

  public SearchErrorCodeAdapter$ViewHolder_ViewBinding(SearchErrorCodeAdapter.ViewHolder viewHolder, View view) {
    this.target = viewHolder;

    viewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchErrorCodeAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
