/*
 * Shows the selected module's name, its description and the first of its hint images, reading the
 * module from the static FaultRepository.selectedModule. That field must be set before the view is
 * created, or the name lookup throws. Tapping the image switches the host activity's TabLayout to
 * its third tab.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.Base.BaseFragment;
import com.meldarex.faultfinder.model.Hint;
import com.meldarex.faultfinder.repository.FaultRepository;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class InformationFragment extends BaseFragment {

    @BindView(R.id.compressorName)
    TextView compressorName;
    @BindView(R.id.compressorImage)
    ImageView compressorImage;
    @BindView(R.id.compressorDesc)
    TextView description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_screen, container, false);
        ButterKnife.bind(this, view);

        compressorName.setText(FaultRepository.selectedModule.name);

        description.setText(FaultRepository.selectedModule.description);

        // getContext must be a BaseActivity for this cast; if the module has no hints, no image is
        // loaded.
        ArrayList<Hint> hints = ((BaseActivity)getContext()).faultState.getHints(FaultRepository.selectedModule.id);

        if (hints.size() > 0) {
            Glide.with(getContext()).load(Uri.parse("file:///android_asset/" + hints.get(0).path)).into(compressorImage);
        }

        compressorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // switch to the third tab
                TabLayout tabs = getActivity().findViewById(R.id.tabs);
                // getTabAt(2) is the third tab, so the host layout needs a tabs view with at least
                // three tabs, or a null is dereferenced here.
                tabs.getTabAt(2).select();
            }
        });
        return view;
    }

}
