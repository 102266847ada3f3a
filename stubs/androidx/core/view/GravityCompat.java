// Stand-in for AndroidX core's GravityCompat: the START constant, the platform's Gravity.START.
package androidx.core.view;

import android.view.Gravity;

public class GravityCompat {
    public static final int START = Gravity.START;
}
