// Stand-in for ExoPlayer's MediaSource (the app calls it c.d.b.a.L.f_2): keeps the Uri it is to play.
package c.d.b.a.L;

import android.net.Uri;

public class f_2 {
    public final Uri uri;

    public f_2(Uri uri) {
        this.uri = uri;
    }
}
