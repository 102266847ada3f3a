/*
 * Opens an options dialog for one row with two actions. txt_exit closes it through
 * DismissDialogListener. txt_rate confirms deletion through DeleteConfirmListener, which gets the
 * same dialog to close and this row's position.
 */
package com.belnolia.exampledemo.gallery;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.photoslideshow.lovephotovideomaker.R;

class OptionsDialogListener implements View.OnClickListener {
    final int position;
    final CreationsAdapter adapter;

    OptionsDialogListener(CreationsAdapter CreationsAdapter, int i2) {
        this.adapter  = CreationsAdapter;
        this.position = i2;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(adapter.context);
        // Inflated with a null parent, so the layout params of the root are not applied before
        // setContentView.
        final View inflate = LayoutInflater.from(adapter.context).inflate(R.layout.retwvbwlk, (ViewGroup) null);
        dialog.setCancelable(true);
        dialog.setContentView(inflate);
        TextView textView = (TextView) inflate.findViewById(R.id.txt_exit);
        TextView textView2 = (TextView) inflate.findViewById(R.id.txt_rate);
        textView.setOnClickListener(new DismissDialogListener(adapter, dialog));
        textView2.setOnClickListener(new DeleteConfirmListener(adapter, dialog, position));
        // getWindow can return null. The check only skips the background and still shows the
        // dialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }
}
