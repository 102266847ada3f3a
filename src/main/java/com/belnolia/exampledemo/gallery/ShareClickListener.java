package com.belnolia.exampledemo.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
    final int position;
    final CreationsAdapter adapter;

    ShareClickListener(CreationsAdapter CreationsAdapter, int i2) {
        this.adapter  = CreationsAdapter;
        this.position = i2;
    }

    @Override
    public void onClick(View view) {
        // Reads paths, the same list that DeleteConfirmListener shrinks. Rows are rebound after a
        // delete, so the captured position matches the row shown.
        File file = new File(adapter.paths.get(position));
        // From API 23 the file is shared through a FileProvider with authority packageName +
        // ".provider". Earlier versions pass the file's file:// URI.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 
            FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", new File(file.getAbsolutePath())) : Uri.fromFile(file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        adapter.context.startActivity(Intent.createChooser(intent, "Share Status using"));
    }
}
