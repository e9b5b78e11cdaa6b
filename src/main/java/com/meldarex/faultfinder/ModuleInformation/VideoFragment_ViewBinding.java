package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

/**
 * Copies the bound view into the fragment after inflation; player is null until this runs.
 */
public class VideoFragment_ViewBinding implements Unbinder {
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    // Fails with a message naming field 'player' when the layout lacks this id.
    target.player = butterknife.b.a.c(source, R.id.scheduledPostVideoPlayer, "field 'player'", SimpleExoPlayerView.class);
  }
}
