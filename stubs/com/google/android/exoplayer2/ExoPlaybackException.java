// Stand-in for ExoPlayer's ExoPlaybackException: only a listener parameter type.
package com.google.android.exoplayer2;

public class ExoPlaybackException {
}
