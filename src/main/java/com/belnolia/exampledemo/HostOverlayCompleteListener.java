package com.belnolia.exampledemo;

import android.widget.LinearLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;

/**
 * When the download completes, it starts the download of the video at path into the folder given by file.
 * onError does nothing.
 */
class HostOverlayCompleteListener implements OnDownloadListener {
    final HomeActivity activity;
    final String path;
    final File file;
    final CircularProgressIndicator indicator;
    final LinearLayout layout;

    HostOverlayCompleteListener(HomeActivity activity, String path, File file, CircularProgressIndicator indicator, LinearLayout layout) {
        this.activity = activity;
        this.path = path;
        this.file = file;
        this.indicator = indicator;
        this.layout = layout;
    }

    @Override
    public void onDownloadComplete() {
        // String.valueOf turns the File into its path string, so the folder reaches saveVideo as
        // text.
        HomeActivity.saveVideo(activity, path, String.valueOf(file), indicator, layout);
    }

    @Override
    public void onError(Error error) {

    }
}
