package com.belnolia.exampledemo;

import c.c.c_2;

/**
 * Holds the activity, but onPause is empty, so pausing does nothing here.
 */
class PauseCallback implements c_2 {
    final HomeActivity activity;

    PauseCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause() {
        // do nothing
    }
}
