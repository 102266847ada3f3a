/*
 * Click handler on the player screen that first tries to share an already saved video, and only
 * downloads when that attempt returns false.
 */
package com.belnolia.exampledemo;

import android.view.View;
import android.widget.Toast;

class ConnectivityClickListener implements View.OnClickListener {
    final VideoPlayerActivity host;

    ConnectivityClickListener(VideoPlayerActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (!VideoPlayerActivity.shareSavedVideo(this.host)) {
            if (this.host.isNetworkConnected()) {
                this.host.downloadVideo();
            } else {
                // Without a network nothing is downloaded; the user only sees a short toast asking
                // for internet.
                Toast.makeText(this.host, "Please start internet", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
