/*
 * Handles the play tap on a template row. It needs a network connection, counts taps in the stored
 * "numClick" preference, and sometimes shows the interstitial before starting the editor through
 * VideoListAdapter.startEditor. The f() of the anonymous ad listener starts the editor for the
 * captured position and loads the next ad.
 */
package com.belnolia.exampledemo.gallery;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class PlayClickListener implements View.OnClickListener {
    final int position;
    final VideoListAdapter adapter;

    PlayClickListener(VideoListAdapter VideoListAdapter, int i2) {
        this.adapter = VideoListAdapter;
        this.position = i2;
    }

    @Override
    public void onClick(View view) {
        // Read from prefs on every tap. The field is only a working copy of the stored value.
        adapter.clickCount = adapter.prefs.getInt("numClick");
        if (adapter.isNetworkAvailable()) {
            // every third play shows the interstitial before opening the editor
            if (adapter.clickCount == 3) {
                // Reset to 1, not 0. For example: stored 3 shows the ad and stores 1; the next tap
                // stores 2; the next stores 3; the tap after that shows the ad again.
                adapter.prefs.putInt("numClick", 1);
                if (adapter.interstitialAd.isLoaded()) {
                    adapter.interstitialAd.show();
                    adapter.interstitialAd.setAdListener(new com.google.android.gms.ads.c_2() {
                        @Override
                        public void k() {
                        }

                        @Override
                        public void j() {

                        }

                        @Override
                        public void l() {
                        }

                        @Override
                        public void f() {
                            VideoListAdapter.startEditor(adapter,position);
                            adapter.interstitialAd.loadAd(new AdRequest.Builder().build());
                        }

                        @Override
                        public void g(int i2) {

                        }
                    });
                } else {
                    // With no ad loaded, the editor opens at once, and the counter has still been
                    // reset to 1.
                    VideoListAdapter.startEditor(adapter, position);
                }
            } else {
                adapter.clickCount++;
                adapter.prefs.putInt("numClick", adapter.clickCount);
                VideoListAdapter.startEditor(adapter,position);
            }
        } else {
            // Without a network, nothing is stored and the editor does not open.
            Toast.makeText(adapter.context, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
