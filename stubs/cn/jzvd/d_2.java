// Stand-in for JZVideoPlayer's JZVideoPlayer statics (the app calls it cn.jzvd.d_2): no player ever goes fullscreen or plays, so back-press b() is not taken and v() has nothing to release.
package cn.jzvd;

public class d_2 {
    // the orientation a fullscreen player returns to (NORMAL_ORIENTATION)
    public static int M;

    // backPress: true only when a fullscreen player took the press; none ever does
    public static boolean b() {
        return false;
    }

    // releaseAllVideos: nothing plays, so nothing to release
    public static void v() {
    }
}
