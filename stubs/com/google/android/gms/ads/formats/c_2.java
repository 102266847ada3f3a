// Stand-in for the Mobile Ads NativeAdOptions (the app calls it formats.c_2; its Builder a_2, a() builds): carries nothing.
package com.google.android.gms.ads.formats;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
