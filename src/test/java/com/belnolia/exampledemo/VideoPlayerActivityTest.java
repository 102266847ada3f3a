package com.belnolia.exampledemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.photoslideshow.lovephotovideomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * Base address of the media. The video name contains a space, which the player must receive as
     * %20.
     */
    private static final String MEDIA = "http://127.0.0.1:8765/media/";
    /**
     * Rebuilt before every test, so the removeExtra in the create test affects only that test.
     */
    private Intent intent;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.network(true, false);
        Host.grantStorage();
        intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("video", MEDIA + "love story.mp4").putExtra("name", "Love Story")
                .putExtra("path", MEDIA + "src_square.mp4").putExtra("overlay", MEDIA + "overlay_red.png");
    }

    private VideoPlayerActivity launch() {
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    /**
     * Expected bytes, read from stubs/server/data/media relative to the working directory.
     */
    private static byte[] media(String name) throws Exception {
        return Files.readAllBytes(new File("stubs/server/data/media", name).toPath());
    }

    /**
     * Bytes the activity wrote, at a path relative to the external storage root.
     */
    private static byte[] stored(String path) throws Exception {
        return Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), path).toPath());
    }

    // Job 1: title, player given the %20 address, ready hides the loading dialog; back twice within 2 s leaves.
    @Test
    public void playsAndBackTwiceLeaves() throws Exception {
        VideoPlayerActivity a = launch();
        assertEquals("Love Story", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
        PlayerView pv = a.findViewById(R.id.player_view);
        assertEquals(MEDIA + "love%20story.mp4", pv.getPlayer().getSource().uri.toString());
        assertSame(a.loadingDialog, ShadowDialog.getLatestDialog());
        // Waits up to 5000 ms for the player to report STATE_READY before checking that the
        // loading dialog has been hidden.
        Host.idleUntil(() -> pv.getPlayer().getPlaybackState() == Player.STATE_READY, 5000);
        assertFalse(a.loadingDialog.isShowing());
        a.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Idling 2.1 s lets the 2 s window from the first press expire, so the next press counts
        // as a first press again and only shows the toast. The third press falls inside the window
        // and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Clears recorded toasts so the following assertion sees a fresh toast and not the one
        // from before.
        ShadowToast.reset();
        a.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // Pausing (or rotating) after 3 s of play: the next player starts at 3 s, and the saved state holds it.
    @Test
    public void resumesWhereItStopped() throws Exception {
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        PlayerView pv = c.get().findViewById(R.id.player_view);
        Host.idleUntil(() -> pv.getPlayer().getPlaybackState() == Player.STATE_READY, 5000);
        // 3000 ms of looper time pass while playing. After pause and resume, the player must
        // report that position within 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        c.pause().resume();
        long at = pv.getPlayer().getCurrentPosition();
        assertEquals(3000, at, 50);
        Bundle saved = new Bundle();
        // Pausing and saving must store the same position under the "position" key.
        c.pause().saveInstanceState(saved);
        assertEquals(at, saved.getLong("position"));
    }

    // Job 2: download saves and shares through the provider; saved: shares at once; offline: toast; cancel finishes.
    @Test
    public void downloadSavesAndShares() throws Exception {
        VideoPlayerActivity a = launch();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Drains pending main-looper work so that the loop below waits only for work posted after
        // the click.
        looper.idle();
        a.findViewById(R.id.img_download).performClick();
        while (looper.isIdle()) Thread.sleep(5);
        looper.runOneTask();
        assertEquals(View.VISIBLE, a.findViewById(R.id.cv_progress_share).getVisibility());
        Host.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 10000);
        // The saved name turns the space in "Love Story" into an underscore and places the file
        // under "Love Video Maker Saved".
        String saved = "Love Video Maker Saved/Love_Story.mp4";
        assertArrayEquals(media("love story.mp4"), stored(saved));
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(a.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(media("love story.mp4"), in.readAllBytes());
        }
        // RESULT_OK from the chooser keeps the screen open. The RESULT_CANCELED sent at the end of
        // this test finishes it.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null);
        assertFalse(a.isFinishing());

        // With the file already saved, the click must start the chooser at once, with no download.
        a.findViewById(R.id.img_download).performClick();
        Intent again = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, again.getAction());

        // Deleting the file and going offline makes the next click need a download, which must be
        // refused with a toast and no chooser.
        new File(Environment.getExternalStorageDirectory(), saved).delete();
        Host.network(false, false);
        a.findViewById(R.id.img_download).performClick();
        assertEquals("Please start internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        shadowOf(a).receiveResult(again, Activity.RESULT_CANCELED, null);
        assertTrue(a.isFinishing());
    }

    // Job 3: create downloads overlay and source video into .fbdata/info on a fresh storage, then opens PictureSelectActivity.
    @Test
    public void createDownloadsThenPicksPictures() throws Exception {
        // Storage must start without .fbdata so that the test sees the folder being created.
        assertFalse(new File(Environment.getExternalStorageDirectory(), ".fbdata").exists());
        VideoPlayerActivity a = launch();
        a.findViewById(R.id.ll_createImg).performClick();
        Host.idleUntil(() -> a.isFinishing(), 10000);
        assertEquals(PictureSelectActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertArrayEquals(media("overlay_red.png"), stored(".fbdata/info/overlay.png"));
        assertArrayEquals(media("src_square.mp4"), stored(".fbdata/info/createvideosource.mp4"));

        // Without the "path" extra, the create button must show the retry toast and start nothing.
        intent.removeExtra("path");
        VideoPlayerActivity b = launch();
        b.findViewById(R.id.ll_createImg).performClick();
        assertEquals("Please try again..!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(b).getNextStartedActivity());
    }
}
