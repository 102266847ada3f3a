/*
 * Handles the delete button of one row in the video list. It asks for confirmation, then deletes
 * the file, removes the row from the adapter's list and switches the host screen between its data
 * and empty layouts. The adapter's context must be a CreationsActivity, because the YES handler
 * casts it. NO only cancels the dialog.
 */
package com.belnolia.exampledemo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    /**
     * Row index captured when the row was bound; the YES handler both reads and removes this index
     * in adapter.videoNames.
     */
    final int position;

    DeleteClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
        dialog.setMessage("Are you sure you want delete this?");
        dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                File videoFile = new File(adapter.videoNames.get(position));
                if (videoFile.exists()) {
                    // If the delete call fails, the handler returns here, so the row stays in the
                    // list and no rescan or toast follows.
                    if (!videoFile.delete()) {
                        return;
                    }
                    // Asks the media scanner to rescan the removed path so the media index can
                    // update; completion is reported to a VideoScanCompletedListener for this
                    // adapter.
                    MediaScannerConnection.scanFile(adapter.context, new String[]{videoFile.getPath()}, null, new VideoScanCompletedListener(adapter));
                    Toast.makeText(adapter.context, "Video Deleted Successfully", Toast.LENGTH_LONG).show();
                }
                // The row is removed also when no file was found; notifyDataSetChanged rebinds
                // every row so positions are current again.
                adapter.videoNames.remove(position);
                adapter.notifyDataSetChanged();
                // With rows left, the list layout is shown; when the last row goes, for example
                // size dropping from 1 to 0, the empty layout is shown instead.
                if (adapter.videoNames.size() > 0) {
                    ((CreationsActivity) adapter.context).dataLayout.setVisibility(View.VISIBLE);
                    ((CreationsActivity) adapter.context).noDataLayout.setVisibility(View.GONE);
                    return;
                }
                ((CreationsActivity) adapter.context).dataLayout.setVisibility(View.GONE);
                ((CreationsActivity) adapter.context).noDataLayout.setVisibility(View.VISIBLE);
            }
        });
        dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
