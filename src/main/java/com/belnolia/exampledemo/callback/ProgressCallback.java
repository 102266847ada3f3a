/*
 * Receives progress reports as a whole number.
 */
package com.belnolia.exampledemo.callback;

public interface ProgressCallback {
    void onProgress(int progressValue);
}
