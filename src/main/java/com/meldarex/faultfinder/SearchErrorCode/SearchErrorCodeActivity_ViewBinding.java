package com.meldarex.faultfinder.SearchErrorCode;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.b.a;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

public class SearchErrorCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SearchErrorCodeActivity_ViewBinding(SearchErrorCodeActivity activity, View view) {
    super(activity, view);

    // Each lookup checks that the view exists with the stated type; the quoted string names the
    // field in the error message if it does not.
    activity.listView = a.c(view, R.id.listView, "field 'listView'", ListView.class);
    activity.inputSearch = a.c(view, R.id.inputSearch, "field 'inputSearch'", EditText.class);
    activity.emptyRelativeLayout = a.c(view, R.id.emptyFrameLayout, "field 'emptyRelativeLayout'", RelativeLayout.class);
    activity.titleTextView = a.c(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }
}
