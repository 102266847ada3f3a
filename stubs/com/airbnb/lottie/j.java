// Stand-in for Lottie's LottieProperty (the app calls it com.airbnb.lottie.j): x is the colour-filter property.
package com.airbnb.lottie;

public class j {
    public static final Object x = new Object();
}
