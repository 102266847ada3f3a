/*
 * Closes the given dialog on click. It serves as the cancel action of the creation options dialog
 * and ignores the adapter argument.
 */
package com.belnolia.exampledemo.gallery;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Dialog dialog;

    DismissDialogListener(CreationsAdapter CreationsAdapter, Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
