/*
 * Background IntentService that renders the selected images into an MP4 with FFmpeg. It writes the
 * selected paths into a concat list file in the temp directory and runs FFmpeg on that list with
 * an overlay image. It then broadcasts a media scan for the output and calls clearSelection on the
 * project. Last, it posts the output path to the main thread for the project's progress listener.
 * Intents are handled one at a time on a worker thread, as IntentService does.
 */
package com.belnolia.exampledemo.encoding;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.App;
import com.belnolia.exampledemo.ProcessingActivity;
import com.belnolia.exampledemo.storage.AppFiles;
import com.belnolia.exampledemo.encoding.storage.TempFileGuard;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class VideoEncodingService extends IntentService {
    /**
     * Static; set when a ReportResultTask is built and read again in its run().
     */
    public static String outputPath;
    App project;
    private float durationSeconds;
    /**
     * Regex for a "time=HH:MM:SS.xx" token as FFmpeg prints it in progress output; the unescaped
     * dot matches any character.
     */
    String timePattern = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    int counter = 0;

    public VideoEncodingService() {
        super(VideoEncodingService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        this.project = App.getInstance();
        System.currentTimeMillis();
        // Length in seconds is item count times scale factor, minus one; for example 10 items at a
        // factor of 2.0 gives 19 seconds.
        durationSeconds = (((float) this.project.getItems().size()) * this.project.getScaleFactor()) - 1.0f;
        File aptdebug = new File(AppFiles.tempDir, "video.txt");
        // The list is appended to below, so the old file is removed first to keep a previous run's
        // entries out.
        aptdebug.delete();
        // Build the concat list of frames consumed by ffmpeg
        for (int i = 0; i < this.project.selectedPaths.size(); i++) {
            // Each line takes the concat demuxer form file '<path>', one per selected image and in
            // selection order.
            String value = String.format("file '%s'", new Object[]{this.project.selectedPaths.get(i)});
            if (!AppFiles.tempDir.exists()) {
                AppFiles.tempDir.mkdirs();
            }
            File file = new File(AppFiles.tempDir, "video.txt");
            Log.d("FFMPEG", "File append " + value);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Opened in append mode and closed after each entry, so each path ends up on its
                // own line.
                BufferedWriter output = new BufferedWriter(new FileWriter(file, true));
                output.append(value);
                output.newLine();
                output.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        String aPath = AppFiles.demoVideoFile.getAbsolutePath();
        // Frame rate is 30 divided by the scale factor, so a factor of 2.0 gives 15 fps. -safe 0
        // lets the list hold absolute paths, overlay at 0:0 places the overlay image at the
        // top-left, -t cuts output to the computed length, and yuv420p keeps the H.264 output
        // playable by common players.
        String[] commands = {"-r", String.valueOf(30.0f / this.project.getScaleFactor()), "-f", "concat", "-safe", "0", "-i", new File(AppFiles.tempDir, "video.txt").getAbsolutePath(), "-i", AppFiles.overlayFile.getAbsolutePath(), "-filter_complex", "overlay= 0:0", "-strict", "experimental", "-r", String.valueOf(30.0f / this.project.getScaleFactor()), "-t", String.valueOf(durationSeconds), "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-ac", "2", aPath};
        System.gc();
        try {
            int result = FFmpeg.execute(commands);
            // Return code 0 is logged as success and 255 as a cancel; any other code is logged as
            // "Run".
            Log.d("LyricalService", result == 0 ? "createVideo: Success" : result == 255 ? "createVideo: Cancel" : "createVideo: Run");
            if (TempFileGuard.isBusy((String) null)) {
                TempFileGuard.isBusy((String) null);
            } else {
                throw null;
            }
        } finally {
            TempFileGuard.release((String) null);
        }
        try {
            long size = new File(aPath).length();
            String artistName = getResources().getString(R.string.artist_name);
            ContentValues values = new ContentValues();
            values.put("_data", aPath);
            values.put("_size", Long.valueOf(size));
            values.put("mime_type", "video/mp4");
            values.put("artist", artistName);
            // Duration is stored in milliseconds, so 19 seconds becomes 19000.
            values.put("duration", Float.valueOf(durationSeconds * 1000.0f));
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        try {
            Uri f = Uri.fromFile(new File(aPath));
            // The scan broadcast for the new file lets the media index pick up the video.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", f));
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        this.project.clearSelection();
        // run() calls into an activity, so it is posted to the main looper instead of running on
        // this worker thread.
        new Handler(Looper.getMainLooper()).post(new ReportResultTask(aPath));
        AppFiles.watermarkFile.delete();
        stopSelf();
    }

    class ReportResultTask implements Runnable {
        ReportResultTask(String path) {
            // The constructor, not run(), stores the path, so outputPath is already set on the
            // worker thread before the task is posted.
            VideoEncodingService.outputPath = path;
        }

        @Override
        public void run() {
            ProgressListener listener = VideoEncodingService.this.project.getProgressListener();
            // With no listener the result is dropped; a listener that is present is cast to
            // ProcessingActivity, so it must be one, and is given 100 and then the output path.
            if (listener != null) {
                ((ProcessingActivity) listener).showExportStage(100.0f);
                ((ProcessingActivity) listener).createVideo(VideoEncodingService.outputPath);
            }
        }
    }
}
