/*
 * Feeds progress events from a download run for HomeActivity into a circular indicator as a
 * percent out of 100.
 */
package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

class HostOverlayProgressListener implements com.downloader.OnProgressListener {
    final HomeActivity progressHost;
    final CircularProgressIndicator progressIndicator;

    HostOverlayProgressListener(HomeActivity progressHost, CircularProgressIndicator progressIndicator) {
        this.progressHost = progressHost;
        this.progressIndicator = progressIndicator;
    }

    /**
     * Division truncates, so 119 of 120 bytes shows 99, and the ring reaches 100 only when
     * currentBytes equals totalBytes.
     */
    @Override
    public void onProgress(com.downloader.Progress progress) {
        // Multiplying by 100L first keeps the ratio from truncating: 30 of 120 gives 3000 / 120 =
        // 25.
        progressIndicator.setProgress((int)(100L * progress.currentBytes / progress.totalBytes), 100.0);
    }
}
