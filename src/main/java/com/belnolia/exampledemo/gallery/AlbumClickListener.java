/*
 * Moves the album selection to the clicked row. It clears the flag at adapter.selectedPosition,
 * sets it on this row, redraws all rows and passes the position to the adapter's listener.
 */
package com.belnolia.exampledemo.gallery;

import android.view.View;

class AlbumClickListener implements View.OnClickListener {
    final AlbumAdapter adapter;
    final int position;

    AlbumClickListener(AlbumAdapter albumAdapter, int i2) {
        this.adapter  = albumAdapter;
        this.position = i2;
    }

    @Override
    public void onClick(View view) {
        adapter.albums.get(adapter.selectedPosition).setSelected(false);
        adapter.albums.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
        adapter.listener.onProgress(position);
    }
}
