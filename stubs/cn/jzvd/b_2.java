// Stand-in for JZVideoPlayer's JZMediaManager (the app calls it cn.jzvd.b_2): j is the video surface view, always null as nothing renders.
package cn.jzvd;

import android.view.View;

public class b_2 {
    public static View j;
}
