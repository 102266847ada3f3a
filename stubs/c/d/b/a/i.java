// Stand-in for ExoPlayerFactory (the app calls it c.d.b.a.i): a(...) makes a new stand-in player.
package c.d.b.a;

import android.content.Context;

public class i {
    public static D a(Context context, c.d.b.a.N.c_2 trackSelector) {
        return new D();
    }
}
