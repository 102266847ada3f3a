/*
 * Receives a float percent; ThemeService calls it on the main thread.
 */
package com.belnolia.exampledemo.encoding;

public interface ProgressListener {
    void updateProgress(float percent);
}
