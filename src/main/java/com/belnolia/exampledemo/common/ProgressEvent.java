package com.belnolia.exampledemo.common;

/**
 * Export progress in percent, posted on the event bus while FFmpeg runs.
 */
public class ProgressEvent {
    public final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }
}
