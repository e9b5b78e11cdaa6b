/*
 * Binds a StepsAdapter row holder's two text views from an inflated row and nulls them on unbind.
 * There is no superclass binding to chain to.
 */
package com.meldarex.faultfinder.Steps;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StepsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StepsAdapter.ViewHolder target;

    public StepsAdapter$ViewHolder_ViewBinding(StepsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both views must be TextViews. A missing view or one of another type makes the lookup
        // fail.
        target.title = Utils.findRequiredViewAsType(source, R.id.stepOptions, "field 'title'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", TextView.class);
    }

    @Override
    public void unbind() {
        StepsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.imageView = null;
    }
}
