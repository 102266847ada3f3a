// Stand-in for the Mobile Ads UnifiedNativeAd and its OnUnifiedNativeAdLoadedListener: no native ad ever loads.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
