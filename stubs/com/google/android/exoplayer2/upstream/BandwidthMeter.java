// Stand-in for ExoPlayer's BandwidthMeter: only a type.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
