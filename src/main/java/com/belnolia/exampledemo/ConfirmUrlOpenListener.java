/*
 * Click handler that closes its dialog and then opens the video screen through
 * MainMenuActivity.launchVideoActivity with the stored title and URL.
 */
package com.belnolia.exampledemo;

import android.app.Dialog;
import android.view.View;

class ConfirmUrlOpenListener implements View.OnClickListener {
    final MainMenuActivity activity;
    final Dialog dialog;
    final String title;
    final String url;

    ConfirmUrlOpenListener(MainMenuActivity activity, Dialog dialog, String title, String url) {
        this.activity = activity;
        this.dialog = dialog;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MainMenuActivity.launchVideoActivity(activity, title, url);
    }
}
