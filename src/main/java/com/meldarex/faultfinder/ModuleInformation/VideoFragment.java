package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.Base.BaseFragment;
import com.meldarex.faultfinder.repository.FaultRepository;
import com.meldarex.faultfinder.model.VideoItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

/**
 * Shows the module's first video from the app assets; the player exists only when the database
 * returns at least one video for the selected module.
 */
public class VideoFragment extends BaseFragment {

    @BindView(R.id.scheduledPostVideoPlayer)
    SimpleExoPlayerView player;
    private ArrayList<VideoItem> videoList = new ArrayList<>();
    /**
     * Stays null when the video list is empty, so every use below is guarded by a non-empty list
     * check.
     */
    private SimpleExoPlayer exoPlayer;

    @Override
    public void onPause() {
        super.onPause();
        // The list size stands in for a null check on exoPlayer, which is only created when a
        // video exists.
        if (videoList.size() != 0) {
            exoPlayer.setPlayWhenReady(false); // Stops player playback because it's not present on screen
            exoPlayer.getPlaybackState();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before the fragment is added, so playback is only toggled
        // once isAdded() reports it attached.
        if (isAdded() == true) {
            if (isVisibleToUser == false) { // Fragment is no longer visible
                if (videoList.size() != 0) {
                    exoPlayer.setPlayWhenReady(false); // Stops player playback because it's not present on screen
                    exoPlayer.getPlaybackState();
                }
            } else { // Fragment is visible again
                if (videoList.size() != 0) {
                    exoPlayer.setPlayWhenReady(true); // Start player
                    exoPlayer.getPlaybackState();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view makes its own player, so the player goes with its view.
        if (videoList.size() != 0) {
            exoPlayer.release();
        }
    }

    private String videoName;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, mainView);

        // Check if a video exists, if not don't do anything for the fragment
        videoList = ((BaseActivity) getContext()).faultState.getVideos(FaultRepository.selectedModule.id);
        // With no videos nothing is created and the layout is returned empty; the activity shows
        // the no-video dialog instead.
        if (videoList.size() != 0) {
            // Load local video asset into player
            videoName = videoList.get(0).fileName;
            Uri uri = Uri.parse("asset:///" + videoName + ".mp4");

            // Create the player with a default track selector and load control
            exoPlayer =
                    ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(getContext()), new DefaultTrackSelector(), new DefaultLoadControl());
            // The view must have the player attached before prepare so the first frames have a
            // surface to render to.
            player.setPlayer(exoPlayer);

            // Produces DataSource instances through which media data is loaded.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                    Util.getUserAgent(getContext(), getActivity().getPackageName()));
            // Produces Extractor instances for parsing the media data.
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // This is the MediaSource representing the media to be played.
            ExtractorMediaSource videoSource =
                    new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);

            // Prepare the player with the source.
            exoPlayer.prepare(videoSource);

            // Play
            exoPlayer.setPlayWhenReady(true);
        }

        // Returned even when no video exists, so the pager always has a page for the video tab.
        return mainView;
    }

}
