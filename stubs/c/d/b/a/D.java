// Stand-in for ExoPlayer's SimpleExoPlayer (the app calls it c.d.b.a.D): renders nothing; after prepare b(...) it tells its listeners, on the main looper, that it is ready (state 3);
// while ready and set to play, its position runs with the clock.
package c.d.b.a;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import c.d.b.a.L.f_2;
import c.d.b.a.y.b_2;

import java.util.ArrayList;
import java.util.List;

public class D {
    // playback states as the listeners get them
    private static final int STATE_IDLE = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<b_2> listeners = new ArrayList<>();
    private f_2 source;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private int windowIndex;
    private long positionMs;          // the position at playingSince, or where it stands
    private long playingSince = -1;   // the uptime since which it plays, -1 while it does not

    // setRepeatMode: nothing is played, so nothing repeats
    public void z0(int repeatMode) {
    }

    // setPlayWhenReady
    public void q0(boolean playWhenReady) {
        hold();
        this.playWhenReady = playWhenReady;
        play();
    }

    // seekTo
    public void u0(int windowIndex, long positionMs) {
        hold();
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        play();
    }

    // getCurrentPosition
    public long getCurrentPosition() {
        return positionMs + (playingSince < 0 ? 0 : SystemClock.uptimeMillis() - playingSince);
    }

    // getCurrentWindowIndex
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    private void hold() {
        positionMs = getCurrentPosition();
        playingSince = -1;
    }

    private void play() {
        if (state == STATE_READY && playWhenReady) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    // prepare: keeps the source and reports "ready" once the main looper gets to it,
    // by which time the caller has added its listener
    public void b(final f_2 mediaSource, boolean resetPosition, boolean resetState) {
        hold();
        source = mediaSource;
        state = STATE_BUFFERING;
        if (resetPosition) {
            positionMs = 0;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_BUFFERING) {
                    return; // stopped, released or prepared again meanwhile
                }
                state = STATE_READY;
                play();
                for (b_2 listener : new ArrayList<>(listeners)) {
                    listener.c(playWhenReady, STATE_READY);
                }
            }
        });
    }

    // addListener
    public void B0(b_2 listener) {
        listeners.add(listener);
    }

    // getPlayWhenReady
    public boolean x0() {
        return playWhenReady;
    }

    public void stop() {
        hold();
        state = STATE_IDLE;
    }

    // release
    public void a() {
        hold();
        state = STATE_IDLE;
        listeners.clear();
    }

    // getPlaybackState
    public int o0() {
        return state;
    }

    // the source given to prepare, for a test to see what was to be played
    public f_2 getSource() {
        return source;
    }
}
