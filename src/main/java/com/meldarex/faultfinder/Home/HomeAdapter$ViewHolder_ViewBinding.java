/*
 * Fills a HomeAdapter.ViewHolder's name label, icon image and info button from one row view by id,
 * and unbind sets those fields to null. Each lookup throws if its id is missing from the row
 * layout, and the message names the field.
 */
package com.meldarex.faultfinder.Home;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeAdapter.ViewHolder target;

    public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
        this.target = target;
        target.compressorName = Utils.findRequiredViewAsType(source, R.id.compressorName, "field 'compressorName'", TextView.class);
        target.compressorImage = Utils.findRequiredViewAsType(source, R.id.compressorIcon, "field 'compressorImage'", ImageView.class);
        target.infoButton = Utils.findRequiredViewAsType(source, R.id.infoButton, "field 'infoButton'", Button.class);
    }

    @Override
    public void unbind() {
        HomeAdapter.ViewHolder target = this.target;
        // target is copied to a local and this.target set to null before the fields are cleared,
        // so a repeat call throws IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.compressorName = null;
        target.compressorImage = null;
        target.infoButton = null;
    }
}
