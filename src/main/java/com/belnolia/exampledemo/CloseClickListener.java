/*
 * Click handler for the main menu's close dialog: it dismisses the dialog before finishing
 * MainMenuActivity.
 */
package com.belnolia.exampledemo;

import android.app.Dialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MainMenuActivity activity;
    final Dialog dialog;

    CloseClickListener(MainMenuActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
