package com.belnolia.exampledemo;

/**
 * Holds the activity, but a() is empty, so this callback has no effect.
 */
class AdDismissCallback implements c.c.e_2 {
    final HomeActivity activity;

    AdDismissCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // do nothing
    }
}
