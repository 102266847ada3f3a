// Stand-in for ExoPlayer's SimpleExoPlayer: renders nothing; after prepare(...) it tells its listeners, on the main looper, that it is ready (state 3);
// while ready and set to play, its position runs with the clock.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private MediaSource source;
    private boolean playWhenReady;
    private int state = Player.STATE_IDLE;
    private int windowIndex;
    private long positionMs;          // the position at playingSince, or where it stands
    private long playingSince = -1;   // the uptime since which it plays, -1 while it does not

    // Nothing is played, so nothing repeats.
    public void setRepeatMode(int repeatMode) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        hold();
        this.playWhenReady = playWhenReady;
        play();
    }

    public void seekTo(int windowIndex, long positionMs) {
        hold();
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        play();
    }

    public long getCurrentPosition() {
        return positionMs + (playingSince < 0 ? 0 : SystemClock.uptimeMillis() - playingSince);
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    private void hold() {
        positionMs = getCurrentPosition();
        playingSince = -1;
    }

    private void play() {
        if (state == Player.STATE_READY && playWhenReady) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    // Keeps the source and reports "ready" once the main looper gets to it,
    // by which time the caller has added its listener
    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        hold();
        source = mediaSource;
        state = Player.STATE_BUFFERING;
        if (resetPosition) {
            positionMs = 0;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state != Player.STATE_BUFFERING) {
                    return; // stopped, released or prepared again meanwhile
                }
                state = Player.STATE_READY;
                play();
                for (Player.EventListener listener : new ArrayList<>(listeners)) {
                    listener.onPlayerStateChanged(playWhenReady, Player.STATE_READY);
                }
            }
        });
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void stop() {
        hold();
        state = Player.STATE_IDLE;
    }

    public void release() {
        hold();
        state = Player.STATE_IDLE;
        listeners.clear();
    }

    public int getPlaybackState() {
        return state;
    }

    // the source given to prepare, for a test to see what was to be played
    public MediaSource getSource() {
        return source;
    }
}
