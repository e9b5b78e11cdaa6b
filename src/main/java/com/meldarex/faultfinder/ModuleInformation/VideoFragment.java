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
import com.meldarex.faultfinder.app.AppState;
import com.meldarex.faultfinder.model.VideoItem;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import e.a.a.b.f0;
import e.a.a.b.j_2;
import e.a.a.b.l0.c_2;
import e.a.a.b.o0.f_2;
import e.a.a.b.r0.k_2;
import e.a.a.b.s0.y;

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
    private f0 exoPlayer;

    @Override
    public void H0() {
        super.H0();
        // The list size stands in for a null check on exoPlayer, which is only created when a
        // video exists.
        if (videoList.size() != 0) {
            exoPlayer.d(false); // Stops player playback because it's not present on screen
            exoPlayer.m();
        }
    }

    @Override
    public void J1(boolean isVisibleToUser) {
        super.J1(isVisibleToUser);
        // Visibility hints can arrive before the fragment is added, so playback is only toggled
        // once j0() reports it attached.
        if (j0() == true) {
            if (isVisibleToUser == false) { // Fragment is no longer visible
                if (videoList.size() != 0) {
                    exoPlayer.d(false); // Stops player playback because it's not present on screen
                    exoPlayer.m();
                }
            } else { // Fragment is visible again
                if (videoList.size() != 0) {
                    exoPlayer.d(true); // Start player
                    exoPlayer.m();
                }
            }
        }
    }

    private String videoName;


    @Override
    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.b(this, mainView);

        // Check if a video exists, if not don't do anything for the fragment
        videoList = ((BaseActivity) u()).database.getVideos(AppState.Selection.moduleId.intValue());
        // With no videos nothing is created and the layout is returned empty; the activity shows
        // the no-video dialog instead.
        if (videoList.size() != 0) {
            // Load local video asset into player
            videoName = videoList.get(0).fileName;
            Uri uri = Uri.parse("asset:///" + videoName + ".mp4");

            // Create the player with a default track selector and load control
            exoPlayer =
                    j_2.a(new e.a.a.b.g_2(u()), new e.a.a.b.q0.b(), new e.a.a.b.e_2());
            // The view must have the player attached before prepare so the first frames have a
            // surface to render to.
            player.setPlayer(exoPlayer);

            // Produces DataSource instances through which media data is loaded.
            k_2 dataSourceFactory = new k_2(u(),
                    y.y(u(), n().getPackageName()));
            // Produces Extractor instances for parsing the media data.
            c_2 extractorsFactory = new c_2();
            // This is the MediaSource representing the media to be played.
            f_2 videoSource =
                    new f_2(uri, dataSourceFactory, extractorsFactory, null, null);

            // Prepare the player with the source.
            exoPlayer.d0(videoSource);

            // Play
            exoPlayer.k();
        }

        // Returned even when no video exists, so the pager always has a page for the video tab.
        return mainView;
    }

}
