/*
 * Gives a Lottie value callback a PorterDuff color filter in the colorPink resource with SRC_ATOP
 * mode, so only pixels the animation already draws change color and its transparent areas stay
 * clear.
 */
package com.belnolia.exampledemo;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.photoslideshow.lovephotovideomaker.R;

class ColorFilterProvider implements SimpleLottieValueCallback {
    final BaseActivity activity;

    @Override
    public Object getValue(LottieFrameInfo frameInfo) {
        // A new filter is built on every call, reading the color from resources each time.
        return new PorterDuffColorFilter(activity.getResources().getColor(R.color.colorPink), PorterDuff.Mode.SRC_ATOP);
    }

    ColorFilterProvider(BaseActivity activity) {
        this.activity = activity;
    }
}
