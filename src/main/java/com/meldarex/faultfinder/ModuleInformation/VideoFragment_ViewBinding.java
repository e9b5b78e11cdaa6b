/*
 * Binds the video fragment's player field: the constructor looks up the scheduledPostVideoPlayer
 * view in the given root and stores it, and unbind clears it, throwing if called a second time.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;
    target.player = Utils.findRequiredViewAsType(source, R.id.scheduledPostVideoPlayer, "field 'player'", SimpleExoPlayerView.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
  }
}
