/*
 * Deletes one creation when the confirm view of the options dialog is tapped. It then removes the
 * list entry and switches the host screen between its data layout and its empty layout.
 */
package com.belnolia.exampledemo.gallery;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belnolia.exampledemo.MyCreationActivity;

import java.io.File;

class DeleteConfirmListener implements View.OnClickListener {
    final int position;
    final Dialog dialog;
    final CreationsAdapter adapter;

    DeleteConfirmListener(CreationsAdapter CreationsAdapter, Dialog dialog2, int i2) {
        this.adapter  = CreationsAdapter;
        this.dialog   = dialog2;
        this.position = i2;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog closes even when the delete fails and the method returns
        // early.
        dialog.dismiss();
        // The file is deleted, with the toast, only if it exists, and the list entry is removed
        // unless the file exists and cannot be deleted.
        File file = new File(adapter.pathsCopy.get(position));
        if (file.exists()) {
            if (!file.delete()) {
                return;
            }
            Toast.makeText(adapter.context, "Video Deleted Successfully", Toast.LENGTH_LONG).show();
        }
        // Removing through pathsCopy also shrinks paths, since both are the same list.
        // notifyDataSetChanged rebinds every row, so the listeners of later items get their
        // shifted positions.
        adapter.pathsCopy.remove(position);
        adapter.notifyDataSetChanged();
        // adapter.context must be a MyCreationActivity here, or the casts below throw
        // ClassCastException.
        if (adapter.pathsCopy.size() > 0) {
            ((MyCreationActivity) adapter.context).dataLayout.setVisibility(View.VISIBLE);
            ((MyCreationActivity) adapter.context).noDataLayout.setVisibility(View.GONE);
        } else {
            ((MyCreationActivity) adapter.context).dataLayout.setVisibility(View.GONE);
            ((MyCreationActivity) adapter.context).noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
