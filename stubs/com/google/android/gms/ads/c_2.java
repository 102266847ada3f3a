// Stand-in for the Mobile Ads AdListener (the app calls it c_2): callbacks with empty bodies for subclasses to override; the stand-in ads never call them.
package com.google.android.gms.ads;

public abstract class c_2 {
    // onAdClosed
    public void f() {
    }

    // onAdFailedToLoad
    public void g(int errorCode) {
    }

    // onAdLeftApplication
    public void j() {
    }

    // onAdLoaded
    public void k() {
    }

    // onAdOpened
    public void l() {
    }
}
