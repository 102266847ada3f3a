/*
 * Listener object passed as the ad listener to ProcessingActivity's native ad loader; its g
 * override ignores the int it receives.
 */
package com.belnolia.exampledemo;

import com.google.android.gms.ads.c_2;

class AdLoadErrorListener extends c_2 {
    final ProcessingActivity activity;

    AdLoadErrorListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void g(int i) {
    }
}
