// Stand-in for AndroidX core's ActivityCompat (the app calls it androidx.core.app.a_2): m(...) is requestPermissions,
// n(...) is shouldShowRequestPermissionRationale, both handed on to the platform's Activity.
package androidx.core.app;

import android.app.Activity;

public class a_2 {
    public static void m(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean n(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
