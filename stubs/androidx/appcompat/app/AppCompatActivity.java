// Stand-in for AndroidX AppCompat's AppCompatActivity: the app's screens only use what android.app.Activity has.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
