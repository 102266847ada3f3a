// Stand-in for ExoPlayer's ExtractorMediaSource (the app calls it c.d.b.a.L.d_2) and its Factory (d_2.b_2): a(Uri) makes a source for that Uri.
package c.d.b.a.L;

import android.net.Uri;

public class d_2 extends f_2 {
    public d_2(Uri uri) {
        super(uri);
    }

    public static class b_2 {
        public b_2(c.d.b.a.O.g_2.a_2 dataSourceFactory) {
        }

        // createMediaSource
        public d_2 a(Uri uri) {
            return new d_2(uri);
        }
    }
}
