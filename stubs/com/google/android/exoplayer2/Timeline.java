// Stand-in for ExoPlayer's Timeline: only a listener parameter type.
package com.google.android.exoplayer2;

public class Timeline {
}
