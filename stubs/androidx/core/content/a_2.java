// Stand-in for AndroidX core's ContextCompat (the app calls it androidx.core.content.a_2): a(...) is checkSelfPermission.
package androidx.core.content;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
