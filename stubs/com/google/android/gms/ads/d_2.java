// Stand-in for the Mobile Ads AdLoader (the app calls it d_2; its Builder a_2): no native ad ever loads, so the listeners are never called.
package com.google.android.gms.ads;

import android.content.Context;

public class d_2 {
    // loadAd
    public void a(AdRequest request) {
    }

    public static class a_2 {
        public a_2(Context context, String adUnitId) {
        }

        // forUnifiedNativeAd
        public void e(com.google.android.gms.ads.formats.j.a_2 listener) {
        }

        // withAdListener
        public void f(c_2 listener) {
        }

        // withNativeAdOptions
        public void g(com.google.android.gms.ads.formats.c_2 options) {
        }

        // build
        public d_2 a() {
            return new d_2();
        }
    }
}
