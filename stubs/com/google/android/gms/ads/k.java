// Stand-in for MobileAds (the app calls it k): initialize n(...) has nothing to set up, as no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class k {
    public static void n(Context context, com.google.android.gms.ads.t.c_2 listener) {
    }
}
