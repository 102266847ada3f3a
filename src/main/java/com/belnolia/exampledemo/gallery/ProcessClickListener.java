/*
 * Starts processing a template when its create view is tapped. It records the template name in the
 * shared AppConstants.videoName and reveals this row's progress views. It then passes the
 * template's path and overlay, together with those views, to the adapter's DownloadListener so it
 * can update them.
 */
package com.belnolia.exampledemo.gallery;

import android.view.View;

import com.belnolia.exampledemo.common.AppConstants;

class ProcessClickListener implements View.OnClickListener {
    final int position;
    final VideoListAdapter.DataObjectHolder holder;
    final VideoListAdapter adapter;

    ProcessClickListener(VideoListAdapter VideoListAdapter, int i2, VideoListAdapter.DataObjectHolder dataObjectHolder) {
        this.adapter = VideoListAdapter;
        this.position = i2;
        this.holder = dataObjectHolder;
    }

    @Override
    public void onClick(View view) {
        AppConstants.videoName = adapter.videos.get(position).name;
        holder.cvProgress.setVisibility(View.VISIBLE);
        holder.llProcess.setVisibility(View.VISIBLE);
        adapter.processor.downloadOverlay(adapter.videos.get(position).path, adapter.videos.get(position).overlay, holder.cvProgress, holder.llProcess);
    }
}
