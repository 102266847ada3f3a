/*
 * Shows download progress on the given indicator as a whole percent out of 100.
 */
package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Receives download progress events for the indicator passed in.
 */
class DownloadProgressListener implements com.downloader.OnProgressListener {
    final HomeActivity activity;
    final CircularProgressIndicator indicator;

    DownloadProgressListener(HomeActivity homeActivity, CircularProgressIndicator indicator) {
        this.activity = homeActivity;
        this.indicator = indicator;
    }

    @Override
    public void onProgress(com.downloader.Progress progress) {
        // Multiplying before dividing: 512 of 2048 bytes gives 51200 / 2048 = 25; totalBytes must
        // be nonzero.
        indicator.setProgress((int) (100L * progress.currentBytes / progress.totalBytes), 100.0);
    }
}
