// Stand-in for ExoPlayer's ExtractorMediaSource and its Factory: createMediaSource(Uri) makes a source for that Uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public class ExtractorMediaSource extends MediaSource {
    public ExtractorMediaSource(Uri uri) {
        super(uri);
    }

    public static class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri);
        }
    }
}
