// Stand-in for the Mobile Ads InterstitialAd (the app calls it i): no ad ever loads, so b() (isLoaded) is always false and callers go on at once.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    public i(Context context) {
    }

    // setAdUnitId
    public void f(String adUnitId) {
    }

    // loadAd
    public void c(AdRequest request) {
    }

    // isLoaded
    public boolean b() {
        return false;
    }

    // show
    public void i() {
    }

    // setAdListener
    public void d(c_2 listener) {
    }
}
