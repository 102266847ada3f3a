package com.belnolia.exampledemo;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final MainMenuActivity activity;
    final Dialog dialog;

    RateAppClickListener(MainMenuActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        final Intent playIntent = new Intent("android.intent.action.VIEW", 
                Uri.parse("market://details?id=" + activity.getPackageName()));
        // If no installed app handles the market scheme, the exception is caught and only printed,
        // so the click does nothing more.
        try {
            activity.startActivity(playIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
