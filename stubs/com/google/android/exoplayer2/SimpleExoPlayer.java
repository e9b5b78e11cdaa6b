package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer 2.x is not served here). It renders
 * nothing: prepare opens the media its source names, so a missing or empty file leaves it idle,
 * and a readable one is ready to play.
 */
public class SimpleExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;

    SimpleExoPlayer() {
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        try (InputStream media = mediaSource.open()) {
            playbackState = media.read() == -1 ? STATE_IDLE : STATE_READY;
        } catch (IOException e) {
            playbackState = STATE_IDLE;
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void release() {
        playWhenReady = false;
        playbackState = STATE_IDLE;
    }
}
