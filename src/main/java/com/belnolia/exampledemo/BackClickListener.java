/*
 * Click listener that sends a tap on its view to the player activity's back handling, as if Back
 * had been pressed.
 */
package com.belnolia.exampledemo;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final VideoPlayerActivity host;

    BackClickListener(VideoPlayerActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.onBackPressed();
    }
}
