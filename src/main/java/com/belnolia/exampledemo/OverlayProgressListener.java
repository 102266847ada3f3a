/*
 * Turns each progress event from a VideoPlayerActivity download into a percent on the circular
 * indicator.
 */
package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

class OverlayProgressListener implements com.downloader.OnProgressListener {
    final VideoPlayerActivity host;
    final CircularProgressIndicator progressIndicator;

    OverlayProgressListener(VideoPlayerActivity host, CircularProgressIndicator progressIndicator) {
        this.host = host;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public void onProgress(com.downloader.Progress progress) {
        // With currentBytes = 250 and totalBytes = 1000 the indicator shows 25 of 100; totalBytes must be nonzero.
        int progressPercentage = (int) ((progress.currentBytes * 100L) / progress.totalBytes);
        // Each event sets the value outright against a maximum of 100.0, the same scale as the
        // computed percent.
        progressIndicator.setProgress(progressPercentage, 100.0d);
    }
}
