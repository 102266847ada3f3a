// Stand-in for ExoPlayer's TrackSelectionArray (the app calls it c.d.b.a.N.g_2): only a listener parameter type.
package c.d.b.a.N;

public class g_2 {
}
