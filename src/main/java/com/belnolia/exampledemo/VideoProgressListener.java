package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Receives download progress events for the indicator passed in.
 */
class VideoProgressListener implements c.c.d_2 {
    final HomeActivity activity;
    final CircularProgressIndicator indicator;

    VideoProgressListener(HomeActivity homeActivity, CircularProgressIndicator indicator) {
        this.activity = homeActivity;
        this.indicator = indicator;
    }

    @Override
    public void a(c.c.g_2 progress) {
        indicator.e((int) (100L * progress.c_4 / progress.d), 100.0);
    }
}
