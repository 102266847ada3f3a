// Stand-in for mobile-ffmpeg's Statistics: getTime() is the time in ms of output processed so far.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int timeMs;

    Statistics(int timeMs) {
        this.timeMs = timeMs;
    }

    public int getTime() {
        return timeMs;
    }
}
