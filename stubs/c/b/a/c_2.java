// Stand-in for Glide's entry class (the app calls it c.b.a.c_2): o(Context) and p(Activity) give a request manager (c.b.a.i).
package c.b.a;

import android.app.Activity;
import android.content.Context;

public class c_2 {
    // with(Context)
    public static i o(Context context) {
        return new i();
    }

    // with(Activity)
    public static i p(Activity activity) {
        return new i();
    }
}
