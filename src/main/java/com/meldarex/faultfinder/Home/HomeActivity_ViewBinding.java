/*
 * Connects HomeActivity's three view fields to views in source by id, after the base binding has
 * done its own fields. unbind sets them back to null and then calls the base unbind.
 * findRequiredViewAsType throws if a view is missing, and its message names the field.
 */
package com.meldarex.faultfinder.Home;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.noCompressorButton, "field 'button'", Button.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.compressorListView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.button = null;
        target.listView = null;

        super.unbind();
    }
}
