/*
 * Opens a row's video on tap, showing the adapter's interstitial ad first when one is loaded.
 */
package com.belnolia.exampledemo;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.c_2;

class VideoOpenClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final int position;

    VideoOpenClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With a loaded ad, opening is deferred to the listener's f(), which opens the video at
        // the captured position and requests a fresh ad; otherwise the video opens at once.
        if (this.adapter.interstitialAd.isLoaded()) {
            this.adapter.interstitialAd.show();
            int pos = this.position;
            this.adapter.interstitialAd.setAdListener(new c_2() {
                public void f() {
                    VideoAdapter.openVideo(VideoOpenClickListener.this.adapter, pos);
                    adapter.interstitialAd.loadAd(new AdRequest.Builder().build());
                }

                public void g(int errorCode) {
                }

                public void j() {
                }

                public void k() {
                }

                public void l() {
                }
            });
            // Returning here keeps the video from also opening right away while the ad is up.
            return;
        }
        VideoAdapter.openVideo(this.adapter, this.position);
    }
}
