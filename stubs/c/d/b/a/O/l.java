// Stand-in for ExoPlayer's DefaultBandwidthMeter (the app calls it c.d.b.a.O.l): nothing is measured, as nothing is loaded.
package c.d.b.a.O;

public class l implements d_2, u {
}
