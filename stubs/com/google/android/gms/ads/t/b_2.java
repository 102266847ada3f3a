// Stand-in for the Mobile Ads InitializationStatus (the app calls it t.b_2): only a parameter type.
package com.google.android.gms.ads.t;

public interface b_2 {
}
