// Stand-in for Lottie's LottieProperty: COLOR_FILTER is the colour-filter property.
package com.airbnb.lottie;

public class LottieProperty {
    public static final Object COLOR_FILTER = new Object();
}
