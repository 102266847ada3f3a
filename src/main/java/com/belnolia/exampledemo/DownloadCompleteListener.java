/*
 * Reacts to the end of a download started for HomeActivity by hiding its loading layout and, on
 * success, opening PictureSelectActivity.
 */
package com.belnolia.exampledemo;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

class DownloadCompleteListener implements OnDownloadListener {
    final HomeActivity activity;
    final LinearLayout loadingLayout;

    DownloadCompleteListener(HomeActivity activity, LinearLayout loadingLayout) {
        this.activity = activity;
        this.loadingLayout = loadingLayout;
    }

    /**
     * Both paths hide the loading layout. Only a() opens PictureSelectActivity, and only while the activity is
     * not finishing.
     */
    @Override
    public void onDownloadComplete() {
        // When the activity is finishing, the completion is ignored and the layout keeps its
        // visibility.
        if (!activity.isFinishing()) {
            loadingLayout.setVisibility(View.GONE);
            if (!activity.isFinishing()) {
                activity.startActivity(new Intent(activity, PictureSelectActivity.class));
            }
        }
    }

    @Override
    public void onError(Error error) {
        // A failure only hides the layout; it shows nothing and opens no screen.
        loadingLayout.setVisibility(View.GONE);
    }
}
