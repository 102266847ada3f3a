/*
 * Pause listener for the downloader that holds the player activity; a reported pause has no
 * effect, since onPause is empty.
 */
package com.belnolia.exampledemo;

class ActivityPauseCallback implements com.downloader.OnPauseListener {
    final VideoPlayerActivity host;

    ActivityPauseCallback(VideoPlayerActivity host) {
        this.host = host;
    }

    /**
     * Empty: a pause triggers nothing here.
     */
    @Override
    public void onPause() {
    }
}
