package com.belnolia.exampledemo;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.ads.nativetemplates.a_2;

/**
 * Passes the received native ad, together with a newly built style object, to
 * activity.nativeAdView. That view is assigned in onCreate before the ad loader is built.
 */
class NativeAdLoadedListener implements com.google.android.gms.ads.formats.j.a_2 {
    final ProcessingActivity activity;

    NativeAdLoadedListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(com.google.android.gms.ads.formats.j nativeAd) {
        a_2 styles = new a_2.a_3().a();
        TemplateView template = activity.nativeAdView;
        template.b(styles);
        template.a(nativeAd);
    }
}
