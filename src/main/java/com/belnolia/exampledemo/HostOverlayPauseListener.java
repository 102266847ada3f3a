/*
 * Download pause listener that stores the HomeActivity passed in and does nothing when onPause is
 * called.
 */
package com.belnolia.exampledemo;

import com.downloader.OnPauseListener;

class HostOverlayPauseListener implements OnPauseListener {
    final HomeActivity progressHost;

    HostOverlayPauseListener(final HomeActivity progressHost) {
        this.progressHost = progressHost;
    }

    @Override
    public void onPause() {
    }
}
