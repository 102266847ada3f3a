// Stand-in for mobile-ffmpeg's Statistics (the app calls it com.arthenica.mobileffmpeg.f_2): a() is the time in ms of output processed so far.
package com.arthenica.mobileffmpeg;

public class f_2 {
    private final int timeMs;

    f_2(int timeMs) {
        this.timeMs = timeMs;
    }

    public int a() {
        return timeMs;
    }
}
