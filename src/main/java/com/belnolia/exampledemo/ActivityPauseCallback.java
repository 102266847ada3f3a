package com.belnolia.exampledemo;

import c.c.c_2;

class ActivityPauseCallback implements c_2 {
    final VideoPlayerActivity host;

    ActivityPauseCallback(VideoPlayerActivity host) {
        this.host = host;
    }

    /**
     * Empty: a pause reported through c_2 triggers nothing here.
     */
    @Override
    public void onPause() {
    }
}
