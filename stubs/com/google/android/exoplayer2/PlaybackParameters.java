// Stand-in for ExoPlayer's PlaybackParameters: only a listener parameter type.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
