// Stand-in for mobile-ffmpeg's Config: enableStatisticsCallback(callback) sets the statistics callback that every later FFmpeg run reports to.
package com.arthenica.mobileffmpeg;

public class Config {
    static volatile StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
