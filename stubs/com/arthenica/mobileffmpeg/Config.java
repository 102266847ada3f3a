// Stand-in for mobile-ffmpeg's Config: a(callback) sets the statistics callback that every later FFmpeg run reports to.
package com.arthenica.mobileffmpeg;

public class Config {
    static volatile g_2 statisticsCallback;

    public static void a(g_2 callback) {
        statisticsCallback = callback;
    }
}
