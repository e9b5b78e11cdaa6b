package com.meldarex.faultfinder.Video;

import Emerson.FaultFinder.R;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.model.VideoItem;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import e.a.a.b.f0;
import e.a.a.b.g_2;
import e.a.a.b.j_2;
import e.a.a.b.o0.f_2;
import e.a.a.b.r0.k_2;
import e.a.a.b.s0.y;

/**
 * Plays one bundled MP4 chosen by the VIDEO_ID intent extra.
 */
public class VideoActivity extends BaseActivity {

    @BindView(R.id.scheduledPostVideoPlayer)
    SimpleExoPlayerView player;
    private f0 exoPlayer;
    private String assetName;
    private int videoId;
    private VideoItem video;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentAndBind(R.layout.activity_video);
        ButterKnife.bind(this);
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // VIDEO_ID must be present as an Integer extra. The cast unboxes it, so a missing extra
        // throws here.
        videoId = (int)getIntent().getExtras().get("VIDEO_ID");
        video = faultState.getVideo(videoId);
        assetName = video.fileName;
        Uri mp4VideoUri =Uri.parse("asset:///" + assetName + ".mp4");
        g_2 renderersFactory = new g_2(this);

        // Create the player
        exoPlayer = j_2.a(renderersFactory, new e.a.a.b.q0.b(), new e.a.a.b.e_2());

        player.setPlayer(exoPlayer);

        f_2 videoSource = new f_2(mp4VideoUri, new k_2(this,
                y.y(this, getPackageName())), new e.a.a.b.l0.c_2(), null,
                null);
        exoPlayer.d0(videoSource);
        exoPlayer.k();

    }

    @Override
    protected void onStop() {
        super.onStop();
        exoPlayer.a();
    }

}
