/*
 * Scan-completion callback tied to the share screen; onScanCompleted is empty, so a finished media
 * scan triggers nothing further.
 */
package com.belnolia.exampledemo;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final ShareActivity host;

    MediaScanListener(ShareActivity host) {
        this.host = host;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
