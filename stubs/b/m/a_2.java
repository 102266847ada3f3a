// Stand-in for AndroidX MultiDex (the app calls MultiDex.install as b.m.a_2.f): nothing to install on this platform.
package b.m;

import android.content.Context;

public class a_2 {
    public static void f(Context context) {
    }
}
