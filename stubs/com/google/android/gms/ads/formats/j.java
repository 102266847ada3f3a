// Stand-in for the Mobile Ads UnifiedNativeAd (the app calls it formats.j) and its OnUnifiedNativeAdLoadedListener (j.a_2): no native ad ever loads.
package com.google.android.gms.ads.formats;

public class j {
    public interface a_2 {
        void d(j nativeAd);
    }
}
