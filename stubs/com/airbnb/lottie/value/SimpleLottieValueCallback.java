// Stand-in for Lottie's LottieValueCallback: getValue(frameInfo) gives the value
// for a property, here the ColorFilter.
package com.airbnb.lottie.value;

public interface SimpleLottieValueCallback {
    Object getValue(LottieFrameInfo frameInfo);
}
