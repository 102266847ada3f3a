// Stand-in for ExoPlayer's DataSource and its Factory: only types.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
