/*
 * Binds VideoActivity's player view from the root view after the base binding runs. On unbind it
 * clears that view before releasing the base bindings, and a second unbind throws because target
 * is already null.
 */
package com.meldarex.faultfinder.Video;

import Emerson.FaultFinder.R;

import android.view.View;

import butterknife.internal.Utils;

import com.meldarex.faultfinder.Base.BaseActivity_ViewBinding;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class VideoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private VideoActivity target;

    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        super(target, source);
        this.target = target;

        // The view found under this id must be a SimpleExoPlayerView, otherwise binding fails.
        target.player = Utils.findRequiredViewAsType(source, R.id.scheduledPostVideoPlayer, "field 'player'", SimpleExoPlayerView.class);
    }

    @Override
    public void unbind() {
        VideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.player = null;

        super.unbind();
    }
}
