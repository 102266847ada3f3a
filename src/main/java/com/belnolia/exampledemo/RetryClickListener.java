/*
 * Click handler that dismisses its dialog, then asks MainMenuActivity to clear its intent extras.
 */
package com.belnolia.exampledemo;

import android.app.Dialog;
import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final MainMenuActivity activity;
    final Dialog dialog;

    RetryClickListener(MainMenuActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.clearIntentExtras();
    }
}
