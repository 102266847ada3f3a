/*
 * Keeps a reference to the HomeActivity it was built with; its start-or-resume callback takes no
 * action.
 */
package com.belnolia.exampledemo;

class ActionCallback implements com.downloader.OnStartOrResumeListener {
    final HomeActivity progressHost;

    ActionCallback(final HomeActivity progressHost) {
        this.progressHost = progressHost;
    }

    @Override
    public void onStartOrResume() {
    }
}
