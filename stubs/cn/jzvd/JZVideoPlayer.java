// Stand-in for JZVideoPlayer's JZVideoPlayer statics: no player ever goes fullscreen or plays, so backPress() is not taken and releaseAllVideos() has nothing to release.
package cn.jzvd;

public class JZVideoPlayer {
    // the orientation a fullscreen player returns to
    public static int NORMAL_ORIENTATION;

    // true only when a fullscreen player took the press; none ever does
    public static boolean backPress() {
        return false;
    }

    // Nothing plays, so nothing to release
    public static void releaseAllVideos() {
    }
}
