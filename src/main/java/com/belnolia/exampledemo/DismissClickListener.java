/*
 * Click handler for the back-press dialog's exit button: it only dismisses the dialog, so video
 * processing continues.
 */
package com.belnolia.exampledemo;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ProcessingActivity activity;
    final Dialog dialog;

    DismissClickListener(ProcessingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
