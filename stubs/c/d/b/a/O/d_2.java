// Stand-in for ExoPlayer's BandwidthMeter (the app calls it c.d.b.a.O.d_2): only a type.
package c.d.b.a.O;

public interface d_2 {
}
