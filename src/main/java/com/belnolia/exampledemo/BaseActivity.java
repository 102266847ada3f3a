/*
 * Base screen for the app's activities. In onCreate and in every onResume it checks for an active
 * VPN or a set HTTP proxy and finishes the task when it finds one. It also builds a shared
 * non-cancelable loading dialog and a config helper, and starts loading an interstitial ad that
 * subclasses reuse. A subclass must call super.onCreate first, because the helper, the dialog and
 * the ad exist only after that call.
 */
package com.belnolia.exampledemo;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.common.ConfigHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    public Dialog loadingDialog;
    public ConfigHelper helper;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishing does not stop this method, so the dialog and ad setup below still run even
        // after exitApp.
        checkNetworkStatus();
        // Any non-null value of the JVM http.proxyHost property counts as a proxy, even an empty
        // one.
        String host = System.getProperties().getProperty("http.proxyHost");
        if (host != null) {
            exitApp();
        }

        helper = new ConfigHelper(this);
        loadingDialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.retwvcvds, null);
        // The dialog can't be closed with back; code must call dismiss, as FirebaseConfigListener
        // does.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(dialogView);
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Uses the application context, and a new request is sent each time a subclass screen is
        // created.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interAds_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked again on resume, so a VPN or proxy turned on while the app was in the background
        // also closes it.
        checkNetworkStatus();
        String host = System.getProperties().getProperty("http.proxyHost");
        if (host != null) {
            exitApp();
        }
    }

    /**
     * Counts a network that is still connecting as connected, and returns false when there is no
     * active network.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    // Closes the app while a VPN connection is active.
    private void checkNetworkStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Starts as true, so if an exception is thrown before it is set to false, the app
            // still exits.
            boolean isConnectedOrConnecting = true;
            try {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                // A phone without a VPN network answers null for it.
                if (cm == null || cm.getActiveNetworkInfo() == null || cm.getNetworkInfo(ConnectivityManager.TYPE_VPN) == null
                        || !cm.getNetworkInfo(ConnectivityManager.TYPE_VPN).isConnectedOrConnecting()) {
                    isConnectedOrConnecting = false;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (isConnectedOrConnecting) {
                exitApp();
            }
        } else {
            // Before Lollipop there is no VPN network type to query, so the check falls back to
            // the names of the interfaces that are up.
            final ArrayList<String> interfaceNames = new ArrayList<>();
            try {
                List<NetworkInterface> en = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface ni : en) {
                    if (ni.isUp()) {
                        interfaceNames.add(ni.getName());
                    }
                }
            } catch (Exception e) {
                // A failure to list interfaces leaves the list empty, so the app stays open.
                Log.d("Mammyactivity", "checkMobileNetwork: " + e.getMessage());
            }
            // Only an interface named exactly tun0 triggers the exit; other tunnel names do not.
            if (interfaceNames.contains("tun0")) {
                exitApp();
            }
        }
    }

    /**
     * On API 21 and up it finishes and removes the task from recents; below that it finishes all
     * activities in the affinity.
     */
    private void exitApp() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finishAffinity();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
    }

    @Override      
    protected void onDestroy() {
        super.onDestroy();
    }
}
