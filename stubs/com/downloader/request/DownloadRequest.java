// Stand-in for PRDownloader's DownloadRequest: start(listener) downloads the URL into dir/name on a worker thread; start, progress, done or error reach the listeners on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads over a plain HttpURLConnection on a new thread for each start() and posts every
 * callback to the main looper; unlike PRDownloader, it cannot pause, resume or cancel.
 */
public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener startListener;
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public void setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
    }

    // Nothing here ever pauses a download, so the pause listener is never called.
    public void setOnPauseListener(OnPauseListener listener) {
    }

    public void setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Returns nothing, where PRDownloader's start returns the download id; any failure, including
     * a non-2xx status, reaches onError with an empty Error.
     */
    public void start(final OnDownloadListener doneListener) {
        new Thread(() -> {
            try {
                if (startListener != null) {
                    main.post(startListener::onStartOrResume);
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    conn.disconnect();
                    throw new java.io.IOException("HTTP " + code + " for " + url);
                }
                long total = conn.getContentLengthLong();
                File dir = new File(dirPath);
                dir.mkdirs();
                try (InputStream in = conn.getInputStream();
                     OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    byte[] buf = new byte[8192];
                    long soFar = 0;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        soFar += n;
                        if (progressListener != null) {
                            final Progress progress = new Progress(soFar, total);
                            main.post(() -> progressListener.onProgress(progress));
                        }
                    }
                }
                main.post(doneListener::onDownloadComplete);
            } catch (Exception e) {
                main.post(() -> doneListener.onError(new Error()));
            }
        }).start();
    }
}
