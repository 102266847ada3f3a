// Stand-in for ExoPlayer's TransferListener: only a type.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
