// Stand-in for ExoPlayer's TrackGroupArray (the app calls it c.d.b.a.L.n): only a listener parameter type.
package c.d.b.a.L;

public class n {
}
