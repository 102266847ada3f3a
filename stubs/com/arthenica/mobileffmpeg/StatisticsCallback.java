// Stand-in for mobile-ffmpeg's StatisticsCallback: told the statistics while FFmpeg runs.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
