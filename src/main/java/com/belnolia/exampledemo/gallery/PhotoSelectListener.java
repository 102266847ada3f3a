/*
 * Toggles the selection of one image in the album the adapter currently shows.
 * adapter.selectedCount goes up or down with each change and is capped at eight.
 */
package com.belnolia.exampledemo.gallery;

import android.view.View;
import android.widget.Toast;

class PhotoSelectListener implements View.OnClickListener {
    final PhotoAdapter adapter;
    final int position;

    PhotoSelectListener(PhotoAdapter photoAdapter, int i2) {
        this.adapter  = photoAdapter;
        this.position = i2;
    }

    @Override
    public void onClick(View view) {
        if (adapter.albums.get(adapter.selectedAlbum).getImages().get(position).isSelected()) {
            adapter.selectedCount--;
            adapter.albums.get(adapter.selectedAlbum).getImages().get(position).setSelected(false);
        } else if (adapter.selectedCount == 8) {
            Toast.makeText(adapter.context, "7 image is selected", Toast.LENGTH_SHORT).show();
        } else {
            adapter.selectedCount++;
            adapter.albums.get(adapter.selectedAlbum).getImages().get(position).setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }
}
