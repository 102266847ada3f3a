/*
 * Progress listener for a download run on behalf of a VideoPlayerActivity; it keeps the host and a
 * circular indicator, and each progress callback drives only that indicator, whose maximum stays
 * fixed at 100.
 */
package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

class VideoSourceProgressListener implements com.downloader.OnProgressListener {
    final VideoPlayerActivity host;
    final CircularProgressIndicator progressIndicator;

    VideoSourceProgressListener(VideoPlayerActivity host, CircularProgressIndicator progressIndicator) {
        this.host = host;
        this.progressIndicator = progressIndicator;
    }

    /**
     * Resets the indicator to 0 out of 100, whatever progress is passed.
     */
    @Override
    public void onProgress(com.downloader.Progress progress) {
        progressIndicator.setProgress(0.0d, 100.0d);
    }
}
