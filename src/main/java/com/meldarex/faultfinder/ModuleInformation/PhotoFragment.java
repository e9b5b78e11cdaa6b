/*
 * Sets up a grid of the selected module's hint photos. Cell size depends on the grid's measured
 * width, so the adapter is attached only after layout. setupGridLayout registers a one-shot global
 * layout listener that picks 2 columns in portrait or 4 otherwise, computes columnWidth and
 * installs a new PhotoAdapter. The host ViewPagerActivity can repeat this through the reload
 * listener.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseFragment;

public class PhotoFragment extends BaseFragment {

    @BindView(R.id.gridView)
    GridView gridView;
    int columnWidth;

    public void setupGridLayout(final View view, final LayoutInflater inflater){
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {

                if (getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT) {
                    gridView.setNumColumns(2);
                    // The width is known only after layout, which is why this runs in the
                    // listener; for example, a 1080-pixel grid in portrait gives 1080 / 2 - 16 =
                    // 524 per cell.
                    columnWidth = gridView.getWidth() / 2 - 16;
                } else {
                    gridView.setNumColumns(4);
                    columnWidth = gridView.getWidth() / 4 - 16;
                }

                // Remove the listener after first call.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    // removeOnGlobalLayoutListener exists from API 16; the older
                    // removeGlobalOnLayoutListener covers earlier versions, so later layout passes
                    // do not rebuild the adapter.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                //Set the adapter for the grid view.
                gridView.setAdapter(new PhotoAdapter(view.getContext(), inflater, columnWidth));
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_photo, container, false);
        ButterKnife.bind(this, view);

        ((ViewPagerActivity)getActivity()).setReloadListener(new ViewPagerActivity.ReloadListener() {
            @Override
            public void reload() {
                // Each reload registers a fresh listener, so the next layout pass recomputes the
                // columns and replaces the adapter.
                setupGridLayout(view, inflater);
            }
        });
        // The reload listener runs only when ViewPagerActivity calls it, so the first setup
        // happens here; the cast above requires that activity as host.
        setupGridLayout(view, inflater);

        return view;
    }
}
