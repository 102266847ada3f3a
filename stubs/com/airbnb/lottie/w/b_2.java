// Stand-in for Lottie's LottieFrameInfo (the app calls it com.airbnb.lottie.w.b_2): handed to a value callback; the
// still image has no frames to describe, and the app's callback reads nothing from it.
package com.airbnb.lottie.w;

public class b_2 {
}
