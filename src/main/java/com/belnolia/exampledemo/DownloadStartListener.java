package com.belnolia.exampledemo;

/**
 * Holds the activity, but onStartOrResume() is empty, so this callback has no effect.
 */
class DownloadStartListener implements com.downloader.OnStartOrResumeListener {
    final HomeActivity activity;

    DownloadStartListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartOrResume() {
        // do nothing
    }
}
