// Stand-in for ExoPlayer's DefaultDataSourceFactory (the app calls it c.d.b.a.O.n): nothing is read, as nothing is played.
package c.d.b.a.O;

import android.content.Context;

public class n implements g_2.a_2 {
    public n(Context context, String userAgent, u listener) {
    }
}
