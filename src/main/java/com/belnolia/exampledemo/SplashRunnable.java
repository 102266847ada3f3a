/*
 * Moves from the splash to MainMenuActivity once SplashActivity's delay fires, checking the
 * interstitialAd that SplashActivity inherits.
 */
package com.belnolia.exampledemo;

import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.c_2;

/**
 * Leaves the splash for MainMenuActivity, going through the interstitial first when
 * interstitialAd.isLoaded() is true.
 */
class SplashRunnable implements Runnable {
    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
            activity.interstitialAd.setAdListener(new c_2() {
                @Override
                public void k() {

                }

                @Override
                public void j() {

                }

                @Override
                public void f() {
                    // Start the menu, close the splash, then request a new ad so a later
                    // isLoaded() check on this interstitial can succeed.
                    activity.startActivity(new Intent(activity, MainMenuActivity.class));
                    activity.finish();
                    activity.interstitialAd.loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void g(int i) {

                }

                @Override
                public void l() {

                }
            });
        } else {
            activity.startActivity(new Intent(activity, MainMenuActivity.class));
            // finish() drops the splash so pressing Back from the menu does not return to it.
            activity.finish();
        }
    }
}
