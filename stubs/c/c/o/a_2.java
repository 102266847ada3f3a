// Stand-in for PRDownloader's DownloadRequest (the app calls it c.c.o.a_2): E(listener) downloads the URL into dir/name on a worker thread; start, progress, done or error reach the listeners on the main thread.
package c.c.o;

import android.os.Handler;
import android.os.Looper;

import c.c.b_2;
import c.c.c_2;
import c.c.d_2;
import c.c.e_2;
import c.c.g_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private e_2 startListener;
    private d_2 progressListener;

    a_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public void z(e_2 listener) {
        startListener = listener;
    }

    // Nothing here ever pauses a download, so the pause listener is never called.
    public void x(c_2 listener) {
    }

    public void y(d_2 listener) {
        progressListener = listener;
    }

    public void E(final b_2 doneListener) {
        new Thread(() -> {
            try {
                if (startListener != null) {
                    main.post(startListener::a);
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
                            final g_2 progress = new g_2(soFar, total);
                            main.post(() -> progressListener.a(progress));
                        }
                    }
                }
                main.post(doneListener::a);
            } catch (Exception e) {
                main.post(() -> doneListener.b(new c.c.a_2()));
            }
        }).start();
    }
}
