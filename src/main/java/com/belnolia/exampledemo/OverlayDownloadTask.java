package com.belnolia.exampledemo;

import android.os.Environment;
import android.widget.LinearLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.belnolia.exampledemo.callback.DownloadListener;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;

import java.io.File;

/**
 * Connects overlay download requests to a HomeActivity. The host is set once here and is shared by
 * every listener created below.
 */
class OverlayDownloadTask implements DownloadListener {
    final HomeActivity host;

    OverlayDownloadTask(HomeActivity downloadHost) {
        this.host = downloadHost;
    }

    @Override // com.belnolia.exampledemo.callback.DownloadListener
    public void downloadOverlay(final String imgUrl, String overlayUrl, final CircularProgressIndicator circularProgressIndicator, final LinearLayout linearLayout) {
        final HomeActivity downloadHost = this.host;
        if (downloadHost == null) {
            throw null;
        }
        // The overlay image is kept in a hidden folder on external storage
        final File file = new File(Environment.getExternalStorageDirectory() + "/.fbdata/info");
        // mkdirs also creates ".fbdata" when it is missing.
        if (!file.exists()) {
            file.mkdirs();
        }
        final String path = String.valueOf(file);
        DownloadRequest request = PRDownloader.download(overlayUrl, path, "overlay.png").build();
        request.setOnStartOrResumeListener(new ActionCallback(downloadHost));
        request.setOnPauseListener(new HostOverlayPauseListener(downloadHost));
        request.setOnProgressListener(new HostOverlayProgressListener(downloadHost, circularProgressIndicator));
        // Only the completion listener receives imgUrl, the folder and the layout.
        request.start(new HostOverlayCompleteListener(downloadHost, imgUrl, file, circularProgressIndicator, linearLayout));
    }
}
