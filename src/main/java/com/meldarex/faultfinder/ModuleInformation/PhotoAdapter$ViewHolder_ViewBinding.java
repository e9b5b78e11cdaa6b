package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Throws if adapter_photo lacks an ImageView with id imageView.
 */
public class PhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PhotoAdapter$ViewHolder_ViewBinding(PhotoAdapter.ViewHolder target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }
}
