package com.belnolia.exampledemo;

import android.app.Dialog;
import android.view.View;

import com.belnolia.exampledemo.storage.AppFiles;

/**
 * Deletes the demo video, then the temp and images directories with their contents. Only after
 * that does it close the dialog and finish the activity.
 */
class DeleteAndExitListener implements View.OnClickListener {
    final ProcessingActivity activity;
    final Dialog dialog;

    DeleteAndExitListener(ProcessingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppFiles.demoVideoFile.delete();
        activity.deleteRecursively(AppFiles.tempDir);
        activity.deleteRecursively(AppFiles.imagesDir);
        dialog.dismiss();
        activity.finish();
    }
}
