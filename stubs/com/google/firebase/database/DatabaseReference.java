// Stand-in for Firebase's DatabaseReference: a path in the tree; getRoot() the root, child(child) a child, addListenerForSingleValueEvent(listener) reads it once over HTTP (GET <databaseUrl>/<path>.json) on a worker thread and answers on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DatabaseReference {
    private final String databaseUrl;
    private final String path;

    DatabaseReference(String databaseUrl, String path) {
        this.databaseUrl = databaseUrl;
        this.path = path;
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(databaseUrl, "");
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(databaseUrl, path.isEmpty() ? child : path + "/" + child);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Every call here sends one fresh HTTP request, with no sign-in and no offline
                // cache, so a network failure reaches onCancelled, unlike Firebase, which serves
                // cached data or waits for a connection.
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
                main.post(() -> listener.onDataChange(new DataSnapshot(value)));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
            }
        }).start();
    }
}
