/*
 * Puts a loaded native ad into ProcessingActivity's template view, using a default style built
 * with no options.
 */
package com.belnolia.exampledemo;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final ProcessingActivity activity;

    NativeAdLoadedListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        // Reads the view when the ad arrives, so the view must have been looked up in onCreate
        // before the loader was built.
        TemplateView template = activity.nativeAdView;
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
