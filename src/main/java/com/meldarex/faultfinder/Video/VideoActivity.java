/*
 * Plays a bundled MP4 for the video id passed in the launching intent, using ExoPlayer in a
 * SimpleExoPlayerView. onCreate looks the video up, builds an asset URI from its file name, then
 * creates, prepares and starts the player. Later lifecycle callbacks only pause, resume or release
 * that one player.
 */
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

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.scheduledPostVideoPlayer)
    SimpleExoPlayerView player;
    /**
     * Created in onCreate and used by every later lifecycle callback.
     */
    private SimpleExoPlayer exoPlayer;
    private String assetName;
    private int videoId;
    private VideoItem video;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentAndBind(R.layout.activity_video);
        ButterKnife.bind(this);
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // The VIDEO_ID extra is read as an Object and unboxed to int, so the caller must store an
        // int under that key.
        videoId = (int)getIntent().getExtras().get("VIDEO_ID");
        video = faultState.getVideo(videoId);
        assetName = video.fileName;
        Uri mp4VideoUri =Uri.parse("asset:///" + assetName + ".mp4");
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);

        // Create the player
        exoPlayer = ExoPlayerFactory.newSimpleInstance(renderersFactory, new DefaultTrackSelector(), new DefaultLoadControl());

        player.setPlayer(exoPlayer);

        ExtractorMediaSource videoSource = new ExtractorMediaSource(mp4VideoUri, new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getPackageName())), new DefaultExtractorsFactory(), null,
                null);
        exoPlayer.prepare(videoSource);
        // prepare loads the source, and play-when-ready starts playback as soon as enough is
        // buffered.
        exoPlayer.setPlayWhenReady(true);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback pauses once the screen is no longer visible and resumes in onRestart. The
        // player keeps its position in between.
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player's resources are freed and the instance cannot be used again.
        exoPlayer.release();
    }

}
