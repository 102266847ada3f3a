package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

class ProgressUpdateListener2 implements c.c.d_2 {
    final VideoPlayerActivity host;
    final CircularProgressIndicator progressIndicator;

    ProgressUpdateListener2(VideoPlayerActivity host, CircularProgressIndicator progressIndicator) {
        this.host = host;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public void a(c.c.g_2 progress) {
        // With c_4 = 250 and d = 1000 the indicator shows 25 of 100; d must be nonzero.
        int progressPercentage = (int) ((progress.c_4 * 100L) / progress.d);
        progressIndicator.setProgress(progressPercentage, 100.0d);
    }
}
