/*
 * Looks up InformationFragment's name, image and description views in the inflated source by id
 * and stores them in its fields, and unbind sets them to null. A missing id makes the lookup
 * throw, and the message names the field.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InformationFragment_ViewBinding implements Unbinder {
    private InformationFragment target;

    public InformationFragment_ViewBinding(InformationFragment target, View source) {
        this.target = target;
        target.compressorName = Utils.findRequiredViewAsType(source, R.id.compressorName, "field 'compressorName'", TextView.class);
        target.compressorImage = Utils.findRequiredViewAsType(source, R.id.compressorImage, "field 'compressorImage'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.compressorDesc, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        InformationFragment target = this.target;
        // this.target is cleared before the fields, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.compressorName = null;
        target.compressorImage = null;
        target.description = null;
    }
}
