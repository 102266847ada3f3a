// Stand-in for ExoPlayer's Util (the app calls it c.d.b.a.P.u): t(...) builds a user-agent string from the app name, its version name and the Android release.
package c.d.b.a.P;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class u {
    public static String t(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
