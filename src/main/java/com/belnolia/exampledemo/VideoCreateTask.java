/*
 * Background task that runs the FFmpeg command built by ProcessingActivity.createVideo. It enables
 * progress reporting, then registers FfmpegStatisticsListener and blocks on FFmpeg.execute. On
 * return code 0 it deletes the demo video and the images and temp directories. If the activity is
 * not finishing, it then opens ShareActivity with the output path and finishes the activity.
 */
package com.belnolia.exampledemo;

import android.content.Intent;
import android.util.Log;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.belnolia.exampledemo.storage.AppFiles;

import tasks.BackgroundTask;

class VideoCreateTask extends BackgroundTask {
    final ProcessingActivity activity;
    final String[] ffmpegArgs;

    @Override
    protected Object doInBackground() {
        // Set before the statistics callback is registered, so the first statistics can already
        // post progress.
        activity.progressEnabled = true;
        Config.enableStatisticsCallback(new FfmpegStatisticsListener(this));
        // Returns only once FFmpeg has stopped.
        int rc = FFmpeg.execute(ffmpegArgs);

        // Files are deleted only on success, so a cancel or failure leaves the intermediate files
        // for the back-press dialog to remove.
        if (rc == 0) {
            AppFiles.demoVideoFile.delete();
            activity.deleteRecursively(AppFiles.imagesDir);
            activity.deleteRecursively(AppFiles.tempDir);
            // If the user has already left, the files are still deleted but no ShareActivity is
            // opened.
            if (!activity.isFinishing()) {
                Intent intent = new Intent(activity, ShareActivity.class);
                intent.putExtra("url", activity.outputPath);
                activity.startActivity(intent);
                activity.finish();
            }
        } else if (rc == 255) {
            Log.d("BrotherActivity", "createVideo: Cancel");
        } else {
            Log.d("BrotherActivity", "createVideo: Run");
        }
        // Returns "0" for every outcome, so onPostExecute can't tell success from failure.
        return "0";
    }

    VideoCreateTask(ProcessingActivity activity, String[] ffmpegArgs) {
        super();
        this.activity = activity;
        this.ffmpegArgs = ffmpegArgs;
    }

    @Override
    protected void onPostExecute(Object result) {
        // The cast to String holds, because doInBackground only returns a String.
        String res = (String) result;

        Log.d("BrotherActivity", "thenDoUiRelatedWork: =======================>>>> 111 " + res);
    }
}
