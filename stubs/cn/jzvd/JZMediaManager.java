// Stand-in for JZVideoPlayer's JZMediaManager: textureView is the video surface view, always null as nothing renders.
package cn.jzvd;

import android.view.View;

public class JZMediaManager {
    public static View textureView;
}
