// Stand-in for ExoPlayer's DataSource (the app calls it c.d.b.a.O.g_2) and its Factory (g_2.a_2): only types.
package c.d.b.a.O;

public interface g_2 {
    interface a_2 {
    }
}
