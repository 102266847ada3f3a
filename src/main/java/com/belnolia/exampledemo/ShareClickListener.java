/*
 * Shares one row's video file through the system chooser, as a SEND intent with a video MIME type
 * and the file as its stream extra.
 */
package com.belnolia.exampledemo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final int position;

    ShareClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The path comes from videoPaths at the position captured when the row was bound.
        File shareFile = new File(this.adapter.videoPaths.get(this.position));
        Uri fileUri;
        // From API 23 up, the file is exposed through a FileProvider whose authority is the
        // package name plus ".provider"; getUriForFile throws if no provider with that authority
        // is declared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fileUri = FileProvider.getUriForFile(this.adapter.context, this.adapter.context.getPackageName() + ".provider", new File(shareFile.getAbsolutePath()));
        } else {
            // Older versions share the file's file:// URI.
            fileUri = Uri.fromFile(shareFile);
        }
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("video/*");
        shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
        // Wrapping the intent in a chooser makes the user pick the target app on every share.
        adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Status using"));
    }
}
