// Stand-in for Lottie's LottieFrameInfo: handed to a value callback; the
// still image has no frames to describe, and the app's callback reads nothing from it.
package com.airbnb.lottie.value;

public class LottieFrameInfo {
}
