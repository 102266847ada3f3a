// Stand-in for Lottie's LottieAnimationView: a plain
// ImageView; for the colour-filter property it applies the ColorFilter the callback returns.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The image is the view's one layer, so every key path reaches it. */
    public void addValueCallback(KeyPath keyPath, Object property, SimpleLottieValueCallback callback) {
        if (property == LottieProperty.COLOR_FILTER) {
            setColorFilter((ColorFilter) callback.getValue(new LottieFrameInfo()));
        }
    }
}
