/*
 * Chains the next step after a finished download. The completion callback hands the stored owner,
 * name, file and indicator to VideoPlayerActivity.downloadVideoSource, so that method runs as soon
 * as this transfer ends.
 */
package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;

/**
 * Only onDownloadComplete reacts; onError is empty.
 */
class OverlayCompleteListener implements OnDownloadListener {
    final VideoPlayerActivity owner;
    final String videoName;
    final File videoFile;
    final CircularProgressIndicator progressIndicator;

    /**
     * All four values are fixed here and passed on unchanged when the callback fires.
     */
    OverlayCompleteListener(VideoPlayerActivity owner, String videoName, File videoFile, CircularProgressIndicator progressIndicator) {
        this.owner = owner;
        this.videoName = videoName;
        this.videoFile = videoFile;
        this.progressIndicator = progressIndicator;
    }

    /**
     * The file reaches the owner's static download method as its path text, via String.valueOf.
     */
    @Override
    public void onDownloadComplete() {
        VideoPlayerActivity.downloadVideoSource(owner, videoName, String.valueOf(videoFile), progressIndicator);
    }

    /**
     * A failed download leaves the indicator at its last value and calls nothing further.
     */
    @Override
    public void onError(Error error) {
    }
}
