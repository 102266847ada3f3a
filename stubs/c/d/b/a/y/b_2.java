// Stand-in for ExoPlayer's Player.EventListener (the app calls it c.d.b.a.y.b_2): the callbacks VideoPlayerActivity implements.
package c.d.b.a.y;

import c.d.b.a.E;
import c.d.b.a.g_2;
import c.d.b.a.w;

public interface b_2 {
    // onPlayerStateChanged
    void c(boolean playWhenReady, int playbackState);

    // onShuffleModeEnabledChanged
    void d(boolean shuffleModeEnabled);

    // onRepeatModeChanged
    void g(int repeatMode);

    // onTimelineChanged
    void h(E timeline, Object manifest, int reason);

    // onPositionDiscontinuity
    void j(int reason);

    // onPlayerError
    void k(g_2 error);

    // onSeekProcessed
    void m();

    // onTracksChanged
    void o(c.d.b.a.L.n trackGroups, c.d.b.a.N.g_2 trackSelections);

    // onLoadingChanged
    void p(boolean isLoading);

    // onPlaybackParametersChanged
    void q(w playbackParameters);
}
