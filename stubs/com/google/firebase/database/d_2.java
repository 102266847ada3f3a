// Stand-in for Firebase's DatabaseReference (the app calls it com.google.firebase.database.d_2): a path in the tree; e() the root, c(child) a child, a(listener) reads it once over HTTP (GET <databaseUrl>/<path>.json) on a worker thread and answers on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class d_2 {
    private final String databaseUrl;
    private final String path;

    d_2(String databaseUrl, String path) {
        this.databaseUrl = databaseUrl;
        this.path = path;
    }

    public d_2 e() {
        return new d_2(databaseUrl, "");
    }

    public d_2 c(String child) {
        return new d_2(databaseUrl, path.isEmpty() ? child : path + "/" + child);
    }

    public void a(final t listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(databaseUrl + "/" + path + ".json").openConnection();
                int code = conn.getResponseCode();
                if (code != 200) {
                    conn.disconnect();
                    throw new java.io.IOException("HTTP " + code);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    in.transferTo(body);
                }
                String text = body.toString("UTF-8");
                JSONTokener tokener = new JSONTokener(text);
                final Object value = tokener.nextValue();
                // org.json also takes bare words and stops early; neither is JSON.
                if (tokener.nextClean() != 0 || (value instanceof String && !text.trim().startsWith("\""))) {
                    throw new JSONException("not JSON: " + text);
                }
                main.post(() -> listener.b(new a_2(value)));
            } catch (Exception e) {
                main.post(() -> listener.a(new b_2(e.toString())));
            }
        }).start();
    }
}
