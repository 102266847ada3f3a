/*
 * Download listener for the player activity. When a download completes and the activity is not
 * finishing, it hides the progress view, starts PictureSelectActivity and finishes the host;
 * errors are ignored.
 */
package com.belnolia.exampledemo;

import android.content.Intent;
import android.view.View;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

class VideoSourceCompleteListener implements OnDownloadListener {
    final VideoPlayerActivity host;

    VideoSourceCompleteListener(VideoPlayerActivity host) {
        this.host = host;
    }

    @Override
    public void onDownloadComplete() {
        // The isFinishing check keeps a late callback from touching views or starting screens from
        // an activity that is already closing.
        if (!host.isFinishing()) {
            host.cvProgress.setVisibility(View.GONE);
            if (!host.isFinishing()) {
                host.startActivity(new Intent(host, PictureSelectActivity.class));
                host.finish();
            }
        }
    }

    @Override
    public void onError(Error error) {
    }
}
