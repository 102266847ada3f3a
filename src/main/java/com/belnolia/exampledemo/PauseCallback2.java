package com.belnolia.exampledemo;

import c.c.c_2;

class PauseCallback2 implements c_2 {
    final HomeActivity progressHost;

    PauseCallback2(final HomeActivity progressHost) {
        this.progressHost = progressHost;
    }

    /**
     * Nothing happens on pause, so the indicator keeps its last value.
     */
    @Override
    public void onPause() {
    }
}
