// Stand-in for Lottie's LottieValueCallback (the app calls it com.airbnb.lottie.w.e_2): a(frameInfo) gives the value
// for a property, here the ColorFilter.
package com.airbnb.lottie.w;

public interface e_2 {
    Object a(b_2 frameInfo);
}
