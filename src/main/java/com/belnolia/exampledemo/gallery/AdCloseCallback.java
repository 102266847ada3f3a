/*
 * Ad listener that CreationsAdapter.showAdThenOpen attaches to its interstitial. Only f() does
 * anything: it opens the viewer for the adapter's selectedPosition and requests a fresh ad. The
 * other overrides are empty.
 */
package com.belnolia.exampledemo.gallery;

import com.google.android.gms.ads.AdRequest;

class AdCloseCallback extends com.google.android.gms.ads.c_2 {
    final CreationsAdapter adapter;

    AdCloseCallback(CreationsAdapter CreationsAdapter) {
        this.adapter = CreationsAdapter;
    }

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
        // Reads selectedPosition when this runs, so it opens whichever row PlayCreationListener
        // stored last.
        adapter.openViewer(adapter.selectedPosition);
        adapter.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void g(int i2) {

    }
}
