// Stand-in for FirebaseDatabase (the app calls it com.google.firebase.database.g_2): a() the instance, b() the root reference; the database is the replacement server whose address is the app's string resource firebase_database_url.
package com.google.firebase.database;

import android.content.Context;

public class g_2 {
    private static g_2 instance;

    private final String databaseUrl;

    private g_2(String databaseUrl) {
        this.databaseUrl = databaseUrl;
    }

    public static synchronized g_2 a() {
        if (instance == null) {
            Context app;
            try {
                app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application to read firebase_database_url from", e);
            }
            int id = app.getResources().getIdentifier("firebase_database_url", "string", app.getPackageName());
            String url = app.getString(id);
            instance = new g_2(url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
        }
        return instance;
    }

    public d_2 b() {
        return new d_2(databaseUrl, "");
    }
}
