/*
 * Application subclass that holds the shared state of the photo-to-video flow and starts the SDKs
 * once per process. onCreate stores the instance that getInstance returns, then initializes ads,
 * analytics and push notifications. Screens read and change the public fields and the item list
 * through that single instance. The progress listener is a slot that ProcessingActivity fills on
 * each resume.
 */
package com.belnolia.exampledemo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;
import com.belnolia.exampledemo.encoding.ImageInfo;
import com.belnolia.exampledemo.encoding.ProgressListener;
import com.belnolia.exampledemo.encoding.ThemeType;

import java.util.ArrayList;

public class App extends Application {
    /**
     * Set only in onCreate, so getInstance returns null until the process has created the
     * Application.
     */
    private static App instance;

    /**
     * Process-wide flags; ProcessingActivity resets isProcessing to false when it starts.
     */
    public static boolean isProcessing = false, isReady = false;

    /**
     * Final list reached through getItems, so callers change this same list and never replace it.
     */
    private final ArrayList<ImageInfo> items = new ArrayList<ImageInfo>();

    /**
     * Default size until other code assigns the real screen size.
     */
    public static int screenWidth = 720;
    public static int screenHeight = 1280;

    public boolean showAds = false;
    public int maxItems = Integer.MAX_VALUE;
    private float scaleFactor = 3.3f;
    public ThemeType theme = ThemeType.Shine;
    public ArrayList<String> selectedPaths = new ArrayList<String>();

    /**
     * Empties both the chosen paths and the image items. It does not reset the selectedCount of
     * items that were removed.
     */
    public void clearSelection() {
        selectedPaths.clear();
        items.clear();

        System.gc();
    }

    private ProgressListener progressListener;

    public static App getInstance() {
        return instance;
    }

    /**
     * The same ImageInfo can be added more than once; each add appends it again and raises its
     * selectedCount by one, so adding one photo twice leaves selectedCount at 2.
     */
    public void addItem(ImageInfo photoItem) {
        items.add(photoItem);
        photoItem.selectedCount++;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run right after super.attachBaseContext so that classes in secondary dex files load
        // before onCreate.
        MultiDex.install(this);
    }

    /**
     * Reads the saved theme name from the private "theme" preferences file and falls back to the
     * name of ThemeType.Shine when nothing is stored.
     */
    public String getCurrentTheme() {
        SharedPreferences prefs = getSharedPreferences("theme", MODE_PRIVATE);
        return prefs.getString("current_theme", ThemeType.Shine.toString());
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public ArrayList<ImageInfo> getItems() {
        return items;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK setup, so getInstance already works inside their callbacks.
        instance = this;
        // The completion callback is empty, so nothing waits for the ad SDK to finish starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        FirebaseAnalytics.getInstance(this);

        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications, and the device unsubscribes when the user turns notifications off.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
    }
}
