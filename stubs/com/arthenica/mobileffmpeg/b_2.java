// Stand-in for mobile-ffmpeg's FFmpeg entry point under its other name (the app calls it com.arthenica.mobileffmpeg.b_2): b(args) runs FFmpeg like FFmpeg.execute.
package com.arthenica.mobileffmpeg;

public class b_2 {
    public static int b(String[] args) {
        return FFmpeg.execute(args);
    }
}
