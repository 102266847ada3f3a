package com.belnolia.exampledemo;

import c.c.c_2;

/**
 * Holds the activity, but onPause is empty, so pausing does nothing here.
 */
class PauseCallback implements c_2 {
    final HELKLSLL activity;

    PauseCallback(HELKLSLL activity) {
        this.activity = activity;
    }

    @Override
    public void onPause() {
        // do nothing
    }
}
