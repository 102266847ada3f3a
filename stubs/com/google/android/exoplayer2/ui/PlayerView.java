// Stand-in for ExoPlayer's PlayerView: an empty view for the layout that keeps the player given to q(...); it draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a.D;

public class PlayerView extends FrameLayout {
    private D player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // setPlayer
    public void q(D player) {
        this.player = player;
    }

    public D getPlayer() {
        return player;
    }
}
