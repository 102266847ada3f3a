// Stand-in for ExoPlayer's DefaultTrackSelector (the app calls it c.d.b.a.N.c_2): nothing is selected, as nothing is played.
package c.d.b.a.N;

public class c_2 {
    public c_2(a_2.a_3 trackSelectionFactory) {
    }
}
