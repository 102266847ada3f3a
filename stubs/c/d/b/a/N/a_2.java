// Stand-in for ExoPlayer's AdaptiveTrackSelection (the app calls it c.d.b.a.N.a_2) and its Factory (a_2.a_3).
package c.d.b.a.N;

public class a_2 {
    public static class a_3 {
        public a_3(c.d.b.a.O.d_2 bandwidthMeter) {
        }
    }
}
