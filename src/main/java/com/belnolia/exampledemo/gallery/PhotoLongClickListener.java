/*
 * Shows a short toast on long press and returns false. The press is therefore not reported as
 * consumed, and the view's normal long-click handling goes on.
 */
package com.belnolia.exampledemo.gallery;

import android.view.View;
import android.widget.Toast;

class PhotoLongClickListener implements View.OnLongClickListener {
    final PhotoAdapter adapter;

    PhotoLongClickListener(PhotoAdapter photoAdapter) {
        this.adapter = photoAdapter;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(adapter.context, "Image Viewed", Toast.LENGTH_SHORT).show();
        return false;
    }
}
