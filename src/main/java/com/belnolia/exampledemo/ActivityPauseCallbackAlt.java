/*
 * Second pause listener for the downloader holding the player activity; onPause is empty, so a
 * pause changes nothing on the host.
 */
package com.belnolia.exampledemo;

class ActivityPauseCallbackAlt implements com.downloader.OnPauseListener {
    final VideoPlayerActivity host;

    ActivityPauseCallbackAlt(VideoPlayerActivity host) {
        this.host = host;
    }

    /**
     * Empty: a pause triggers nothing here.
     */
    @Override
    public void onPause() {
    }
}
