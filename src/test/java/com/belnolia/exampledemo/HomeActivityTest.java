package com.belnolia.exampledemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnolia.exampledemo.common.AppConstants;
import com.photoslideshow.lovephotovideomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Prefix of the media URLs that the served video rows carry.
     */
    private static final String MEDIA = "http://127.0.0.1:8765/media/";
    private HomeActivity a;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.network(true, false);
        Host.grantStorage();
        // isUpdate 1 with cVersion 1 is the baseline for the update check; drawerItems changes
        // both to reach its other outcomes.
        AppConstants.baseUrl = "http://127.0.0.1:8765/api/";
        AppConstants.isUpdate = 1;
        AppConstants.cVersion = 1;
    }

    private void launch() {
        a = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Searches the whole decor tree, because findViewById would return only the first of the
     * repeated row views.
     */
    private List<View> all(int id) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    /**
     * A depth-first walk in layout order, so the lists built for different ids line up: index i is
     * the same row for each id.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private List<String> texts(int id) {
        return all(id).stream().map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    private int vis(int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * Waits through Host.idleUntil, with a 15000 limit, until the condition holds.
     */
    private static void idle(BooleanSupplier c) throws Exception {
        Host.idleUntil(c, 15000);
    }

    /**
     * Compares the names as sets, so row order does not matter. It also waits until every
     * thumbnail is a bitmap 90 pixels wide, and then expects the loading dialog to be closed.
     */
    private void loaded(String... videos) throws Exception {
        idle(() -> new HashSet<>(texts(R.id.video_name)).equals(new HashSet<>(Arrays.asList(videos)))
                && all(R.id.video_image).stream().allMatch(v -> ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap().getWidth() == 90));
        assertFalse(a.loadingDialog.isShowing());
    }

    /**
     * Opens the drawer, taps the item and checks that the drawer closed; the result is null when
     * the item started no activity.
     */
    private Intent tap(int id) {
        a.findViewById(R.id.img_action).performClick();
        assertEquals(View.VISIBLE, vis(R.id.nav_view));
        a.findViewById(id).performClick();
        assertEquals(View.GONE, vis(R.id.nav_view));
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reads a file the server hands out, so downloads can be compared byte for byte.
     */
    private static byte[] served(String name) throws Exception {
        return Files.readAllBytes(new File("stubs/server/data/media", name).toPath());
    }

    // Job 1: no config, only the toast and no request.
    @Test
    public void withoutConfigOnlyToast() {
        // With no base URL there is only the toast: no loading dialog and no categories.
        AppConstants.baseUrl = null;
        launch();
        assertEquals("Sorry, Please Try Latter", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.rv_cate)).getChildCount());
    }

    // Job 2: categories (first highlighted) and the first one's videos with thumbnails; dialog closes.
    @Test
    public void listsCategoriesAndVideos() throws Exception {
        // The loading dialog shows at once, before any reply has come.
        launch();
        assertSame(a.loadingDialog, ShadowDialog.getLatestDialog());
        loaded("Love Story", "Red Roses");
        // The three categories in server order, with only the first highlighted: white text,
        // against 0xFF212121 for the others.
        assertEquals(Arrays.asList("Love", "Birthday", "Friends"), texts(R.id.txt_name));
        List<View> cats = all(R.id.txt_name);
        assertEquals(Color.WHITE, ((TextView) cats.get(0)).getCurrentTextColor());
        assertEquals(0xFF212121, ((TextView) cats.get(1)).getCurrentTextColor());
    }

    // Job 2: offline shows the error panel without a request; its action retries once online.
    @Test
    public void offlineErrorPanelRetries() throws Exception {
        // Offline, the error panel shows and no dialog opens, so no request is made.
        Host.network(false, false);
        launch();
        assertEquals(View.VISIBLE, vis(R.id.ll_errorInfo));
        assertEquals(View.GONE, vis(R.id.ll_data));
        assertNull(ShadowDialog.getLatestDialog());
        Host.network(true, false);
        // The error action retries, and once online it fills the lists and swaps the panels back.
        a.findViewById(R.id.txt_errorAction).performClick();
        loaded("Love Story", "Red Roses");
        assertEquals(View.VISIBLE, vis(R.id.ll_data));
        assertEquals(View.GONE, vis(R.id.ll_errorInfo));
    }

    // Job 2: a request that fails, or that the server refuses (404), closes the dialog and lists nothing new.
    @Test
    public void failedRequestClosesDialog() throws Exception {
        // Port 1 refuses the connection, while /none/ reaches the server and gets a 404; either
        // way the dialog closes, the data panel stays and no category rows appear.
        for (String base : new String[]{"http://127.0.0.1:1/api/", "http://127.0.0.1:8765/none/"}) {
            AppConstants.baseUrl = base;
            launch();
            assertSame(a.loadingDialog, ShadowDialog.getLatestDialog());
            idle(() -> !a.loadingDialog.isShowing());
            assertEquals(View.VISIBLE, vis(R.id.ll_data));
            assertEquals(0, ((ViewGroup) a.findViewById(R.id.rv_cate)).getChildCount());
        }
    }

    // Job 3: tapping another category shows its videos.
    @Test
    public void categoryTapShowsItsVideos() throws Exception {
        launch();
        loaded("Love Story", "Red Roses");
        ((ViewGroup) a.findViewById(R.id.rv_cate)).getChildAt(1).performClick();
        // After the second category is tapped, its own videos load and the highlight moves from
        // the first row to the second.
        loaded("Happy Birthday", "Party Time");
        assertEquals(Color.WHITE, ((TextView) all(R.id.txt_name).get(1)).getCurrentTextColor());
        assertEquals(0xFF212121, ((TextView) all(R.id.txt_name).get(0)).getCurrentTextColor());
    }

    // Job 4: create downloads overlay then source video with the ring (at 100% when done), then opens PictureSelectActivity.
    @Test
    public void createDownloadsThenOpensPictureSelect() throws Exception {
        launch();
        loaded("Love Story", "Red Roses");
        // The index found by name is used in the create, ring and process lists too, which works
        // because collect walks in layout order.
        int i = texts(R.id.video_name).indexOf("Love Story");
        all(R.id.txt_create).get(i).performClick();
        TextView ring = (TextView) all(R.id.cv_progress).get(i);
        View process = all(R.id.ll_process).get(i);
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(View.VISIBLE, process.getVisibility());
        idle(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PictureSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, process.getVisibility());
        // The ring reads 100% at the end, the process panel is hidden, and the overlay and source
        // video in .fbdata/info match the served files byte for byte.
        assertEquals("100%", ring.getText().toString());
        File info = new File(Environment.getExternalStorageDirectory(), ".fbdata/info");
        assertArrayEquals(served("overlay_red.png"), Files.readAllBytes(new File(info, "overlay.png").toPath()));
        assertArrayEquals(served("src_square.mp4"), Files.readAllBytes(new File(info, "createvideosource.mp4").toPath()));
    }

    // Job 5: play opens the player at once with the row's extras, numClick 1,2,3,1; offline a toast.
    @Test
    public void playOpensPlayerCountingClicks() throws Exception {
        launch();
        loaded("Love Story", "Red Roses");
        View card = all(R.id.card_play).get(texts(R.id.video_name).indexOf("Red Roses"));
        // The numClick counter goes 1, 2, 3 and then back to 1; every tap opens the player
        // straight away with the row's video, source, overlay and name.
        for (int n : new int[]{1, 2, 3, 1}) {
            card.performClick();
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(VideoPlayerActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(MEDIA + "roses.mp4", in.getStringExtra("video"));
            assertEquals(MEDIA + "src_still.mp4", in.getStringExtra("path"));
            assertEquals(MEDIA + "overlay_pink.png", in.getStringExtra("overlay"));
            assertEquals("Red Roses", in.getStringExtra("name"));
            assertEquals(n, a.helper.getInt("numClick"));
        }
        // Offline, a tap only shows the toast and starts nothing.
        Host.network(false, false);
        card.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // Job 6: the drawer opens and every item closes it with its own action.
    @Test
    public void drawerItems() {
        launch();
        String store = "market://details?id=" + a.getPackageName();
        // img_mycreation and ll_mycreation both open MyCreationActivity.
        assertEquals(MyCreationActivity.class.getName(), tap(R.id.img_mycreation).getComponent().getClassName());
        assertEquals(MyCreationActivity.class.getName(), tap(R.id.ll_mycreation).getComponent().getClassName());
        Intent mail = tap(R.id.ll_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        Intent privacy = tap(R.id.ll_privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://site.example/privacy.html", privacy.getDataString());
        // With isUpdate 1, a higher cVersion opens the store page, while an equal cVersion gives
        // the up-to-date toast instead.
        AppConstants.cVersion = 2;
        assertEquals(store, tap(R.id.check_update).getDataString());
        AppConstants.cVersion = 1;
        assertNull(tap(R.id.check_update));
        assertEquals("Your app is UpToDate", ShadowToast.getTextOfLatestToast());
        // With isUpdate 0 the check does nothing, so the toast count stays at the one toast shown
        // before.
        AppConstants.isUpdate = 0;
        AppConstants.cVersion = 2;
        assertNull(tap(R.id.check_update));
        assertEquals(1, ShadowToast.shownToastCount());
        // Share offers a chooser whose text ends with the app's store details path.
        Intent share = tap(R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=" + a.getPackageName()));
        Intent rate = tap(R.id.ll_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
    }
}
