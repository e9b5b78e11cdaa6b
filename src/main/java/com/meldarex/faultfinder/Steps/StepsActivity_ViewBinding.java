/*
 * Binds StepsActivity's title, description and option list fields to views found in the root view,
 * and clears them on unbind. The superclass binds first and is released last.
 */
package com.meldarex.faultfinder.Steps;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;

public class StepsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StepsActivity target;

    public StepsActivity_ViewBinding(StepsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.stepDescription, "field 'description'", TextView.class);
        target.options = Utils.findRequiredViewAsType(source, R.id.stepOptions, "field 'options'", ListView.class);
    }

    @Override
    public void unbind() {
        StepsActivity target = this.target;
        // A second unbind finds target already null and throws, so a binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.description = null;
        target.options = null;

        super.unbind();
    }
}
