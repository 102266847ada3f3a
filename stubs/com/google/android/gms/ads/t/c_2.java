// Stand-in for the Mobile Ads OnInitializationCompleteListener (the app calls it t.c_2).
package com.google.android.gms.ads.t;

public interface c_2 {
    void a(b_2 status);
}
