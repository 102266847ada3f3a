// Stand-in for Lottie's LottieAnimationView (the app calls i(keyPath, property, callback), addValueCallback): a plain
// ImageView; for the colour-filter property it applies the ColorFilter the callback returns.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The image is the view's one layer, so every key path reaches it. */
    public void i(com.airbnb.lottie.s.e_2 keyPath, Object property, com.airbnb.lottie.w.e_2 callback) {
        if (property == j.x) {
            setColorFilter((ColorFilter) callback.a(new com.airbnb.lottie.w.b_2()));
        }
    }
}
