package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import c.c.a_2;
import c.c.b_2;

import java.io.File;

/**
 * Only a() reacts; b is empty.
 */
class ExportCallback implements b_2 {
    final VideoPlayerActivity owner;
    final String videoName;
    final File videoFile;
    final CircularProgressIndicator progressIndicator;

    ExportCallback(VideoPlayerActivity owner, String videoName, File videoFile, CircularProgressIndicator progressIndicator) {
        this.owner = owner;
        this.videoName = videoName;
        this.videoFile = videoFile;
        this.progressIndicator = progressIndicator;
    }

    /**
     * The file reaches the owner's static download method as its path text, via String.valueOf.
     */
    @Override
    public void a() {
        VideoPlayerActivity.downloadVideoSource(owner, videoName, String.valueOf(videoFile), progressIndicator);
    }

    @Override
    public void b(a_2 ad) {
    }
}
