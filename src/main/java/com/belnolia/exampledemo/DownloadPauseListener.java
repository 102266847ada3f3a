/*
 * Listens for com.downloader pause events; it keeps the HomeActivity it is given but ignores every
 * pause.
 */
package com.belnolia.exampledemo;

import com.downloader.OnPauseListener;

class DownloadPauseListener implements OnPauseListener {
    final HomeActivity activity;

    DownloadPauseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause() {
        // do nothing
    }
}
