package com.belnolia.exampledemo;

import android.media.MediaScannerConnection;
import android.net.Uri;

class VideoScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final VideoAdapter adapter;

    VideoScanCompletedListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Nothing happens once the scan of the deleted file completes; path and uri are ignored.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
