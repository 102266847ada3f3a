package com.belnolia.exampledemo.callback;

import android.widget.LinearLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Starts the downloads a video needs before photos are picked: its overlay, then its source video.
 */
public interface DownloadListener {
    void downloadOverlay(String imgUrl, String overlayUrl, CircularProgressIndicator circularProgressIndicator, LinearLayout linearLayout);
}
