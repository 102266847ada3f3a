// Stand-in for the native-ad TemplateView: an empty view for the layout; no native ad ever arrives, so it shows nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
    }

    public void setStyles(NativeTemplateStyle styles) {
    }
}
