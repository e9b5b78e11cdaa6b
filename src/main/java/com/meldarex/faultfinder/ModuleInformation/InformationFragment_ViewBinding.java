package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds fragment_information_screen. Each lookup throws if the id is missing or the view is not of
 * the given type.
 */
public class InformationFragment_ViewBinding implements Unbinder {
    public InformationFragment_ViewBinding(InformationFragment target, View source) {
        target.compressorName = Utils.findRequiredViewAsType(source, R.id.compressorName, "field 'compressorName'", TextView.class);
        target.compressorImage = Utils.findRequiredViewAsType(source, R.id.compressorImage, "field 'compressorImage'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.compressorDesc, "field 'description'", TextView.class);
    }
}
