// Stand-in for FirebaseDatabase: getInstance() the instance, getReference() the root reference; the database is the replacement server whose address is the app's string resource firebase_database_url.
package com.google.firebase.database;

import android.content.Context;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final String databaseUrl;

    private FirebaseDatabase(String databaseUrl) {
        this.databaseUrl = databaseUrl;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            Context app;
            try {
                // No FirebaseApp is consulted, unlike Firebase: the URL comes straight from the
                // string resource, through the Application found by reflection.
                app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application to read firebase_database_url from", e);
            }
            int id = app.getResources().getIdentifier("firebase_database_url", "string", app.getPackageName());
            String url = app.getString(id);
            instance = new FirebaseDatabase(url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(databaseUrl, "");
    }
}
