/*
 * Inflates an image-viewer layout and, when the fragment's arguments carry an IMAGE_URL path,
 * loads that asset file into its PhotoView with Glide; without that argument the bare layout is
 * returned.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.meldarex.faultfinder.Base.BaseFragment;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageViewerFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.fragment_image_viewer, container, false);

        Bundle args = getArguments();

        if (args != null && args.containsKey("IMAGE_URL")) {
            String imagePath = args.getString("IMAGE_URL");
            PhotoView photoView = (PhotoView) mainView.findViewById(R.id.imageViewer);

            Uri uri = Uri.parse("file:///android_asset/" + imagePath);

            // Load image from assets using glide
            Glide.with(getContext())
                    .load(uri)
                    .into(photoView);
        }
        return mainView;
    }
}
