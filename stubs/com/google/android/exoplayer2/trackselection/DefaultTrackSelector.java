// Stand-in for ExoPlayer's DefaultTrackSelector: nothing is selected, as nothing is played.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
