/*
 * Play tap on a creation. It stores the row as the adapter's selectedPosition before calling
 * showAdThenOpen, which reads it either at once or later in AdCloseCallback.
 */
package com.belnolia.exampledemo.gallery;

import android.view.View;

class PlayCreationListener implements View.OnClickListener {
    final int position;
    final CreationsAdapter adapter;

    PlayCreationListener(CreationsAdapter CreationsAdapter, int i2) {
        this.adapter = CreationsAdapter;
        this.position = i2;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        CreationsAdapter.showAdThenOpen(adapter);
    }
}
