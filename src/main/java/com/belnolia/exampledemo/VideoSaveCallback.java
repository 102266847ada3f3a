package com.belnolia.exampledemo;

import android.widget.LinearLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import c.c.a_2;
import c.c.b_2;

import java.io.File;

/**
 * When a() fires, it starts the download of the video at path into the folder given by file.
 * b(...) does nothing.
 */
class VideoSaveCallback implements b_2 {
    final HomeActivity activity;
    final String path;
    final File file;
    final CircularProgressIndicator indicator;
    final LinearLayout layout;

    VideoSaveCallback(HomeActivity activity, String path, File file, CircularProgressIndicator indicator, LinearLayout layout) {
        this.activity = activity;
        this.path = path;
        this.file = file;
        this.indicator = indicator;
        this.layout = layout;
    }

    @Override
    public void a() {
        // String.valueOf turns the File into its path string, so the folder reaches saveVideo as
        // text.
        HomeActivity.saveVideo(activity, path, String.valueOf(file), indicator, layout);
    }

    @Override
    public void b(a_2 error) {

    }
}
