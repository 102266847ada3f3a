// Stand-in for mobile-ffmpeg's StatisticsCallback (the app calls it com.arthenica.mobileffmpeg.g_2): told the statistics while FFmpeg runs.
package com.arthenica.mobileffmpeg;

public interface g_2 {
    void a(f_2 statistics);
}
