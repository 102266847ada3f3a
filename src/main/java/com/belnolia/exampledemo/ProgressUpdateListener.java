/*
 * Progress callback for PictureSelectActivity: each value becomes the picture adapter's
 * selectedAlbum, followed by a full list refresh.
 */
package com.belnolia.exampledemo;

import com.belnolia.exampledemo.callback.ProgressCallback;

class ProgressUpdateListener implements ProgressCallback {
    final PictureSelectActivity owner;

    ProgressUpdateListener(PictureSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int progressValue) {
        this.owner.pictureAdapter.selectedAlbum = progressValue;
        // Refreshes the whole list rather than one row.
        this.owner.pictureAdapter.notifyDataSetChanged();
    }


}
