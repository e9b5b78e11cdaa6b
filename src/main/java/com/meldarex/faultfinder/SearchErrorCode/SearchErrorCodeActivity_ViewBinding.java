/*
 * Fills SearchErrorCodeActivity's four view fields from the given root view after the base binding
 * runs, and clears them again on unbind. Each lookup is required, so a missing or wrongly typed
 * view fails at bind time with the field named in the message.
 */
package com.meldarex.faultfinder.SearchErrorCode;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

public class SearchErrorCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchErrorCodeActivity target;

  public SearchErrorCodeActivity_ViewBinding(SearchErrorCodeActivity activity, View view) {
    super(activity, view);
    this.target = activity;

    activity.listView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'listView'", ListView.class);
    activity.inputSearch = Utils.findRequiredViewAsType(view, R.id.inputSearch, "field 'inputSearch'", EditText.class);
    activity.emptyRelativeLayout = Utils.findRequiredViewAsType(view, R.id.emptyFrameLayout, "field 'emptyRelativeLayout'", RelativeLayout.class);
    activity.titleTextView = Utils.findRequiredViewAsType(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchErrorCodeActivity target = this.target;
    // Unbind can happen only once: target is nulled on the first call, so a second call throws.
    // The fields are cleared before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.inputSearch = null;
    target.emptyRelativeLayout = null;
    target.titleTextView = null;

    super.unbind();
  }
}
