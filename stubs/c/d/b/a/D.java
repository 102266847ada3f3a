// Stand-in for ExoPlayer's SimpleExoPlayer (the app calls it c.d.b.a.D): renders nothing; after prepare b(...) it tells its listeners, on the main looper, that it is ready (state 3).
package c.d.b.a;

import android.os.Handler;
import android.os.Looper;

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

    // setRepeatMode: nothing is played, so nothing repeats
    public void z0(int repeatMode) {
    }

    // setPlayWhenReady
    public void q0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    // seekTo: nothing is played, so there is no position to move
    public void u0(int windowIndex, long positionMs) {
    }

    // prepare: keeps the source and reports "ready" once the main looper gets to it,
    // by which time the caller has added its listener
    public void b(final f_2 mediaSource, boolean resetPosition, boolean resetState) {
        source = mediaSource;
        state = STATE_BUFFERING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_BUFFERING) {
                    return; // stopped, released or prepared again meanwhile
                }
                state = STATE_READY;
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
        state = STATE_IDLE;
    }

    // release
    public void a() {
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
