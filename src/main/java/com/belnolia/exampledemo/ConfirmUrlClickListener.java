/*
 * Click handler that dismisses its dialog, then passes the stored title and URL to
 * MainMenuActivity.launchVideoActivity. It behaves the same as ConfirmUrlOpenListener.
 */
package com.belnolia.exampledemo;

import android.app.Dialog;
import android.view.View;

class ConfirmUrlClickListener implements View.OnClickListener {
    final MainMenuActivity activity;
    final Dialog dialog;
    final String title;
    final String url;

    ConfirmUrlClickListener(MainMenuActivity activity, Dialog dialog, String title, String url) {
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
