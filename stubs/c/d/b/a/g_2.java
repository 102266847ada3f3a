// Stand-in for ExoPlayer's ExoPlaybackException (the app calls it c.d.b.a.g_2): only a listener parameter type.
package c.d.b.a;

public class g_2 {
}
