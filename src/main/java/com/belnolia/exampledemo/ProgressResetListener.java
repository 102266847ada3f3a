package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

class ProgressResetListener implements c.c.d_2 {
    final VideoPlayerActivity host;
    final CircularProgressIndicator progressIndicator;

    ProgressResetListener(VideoPlayerActivity host, CircularProgressIndicator progressIndicator) {
        this.host = host;
        this.progressIndicator = progressIndicator;
    }

    /**
     * Resets the indicator to 0 out of 100, whatever progress is passed.
     */
    @Override
    public void a(c.c.g_2 progress) {
        progressIndicator.setProgress(0.0d, 100.0d);
    }
}
