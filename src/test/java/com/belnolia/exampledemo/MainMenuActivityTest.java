/*
 * Robolectric tests for MainMenuActivity: the storage permission flow and its copies to external
 * storage, loading the config from the replacement server, the offline and server-error screens,
 * the buttons that start other screens, the exit dialog, and the video dialog opened by a launch
 * intent carrying "isData". Every test starts from setUp, which starts the Host server, sets an
 * online network without VPN, grants storage, clears the static AppConstants fields and empties
 * the external folder. Tests launch the screen through launch, which keeps it in the field a. They
 * read the intents it starts, one at a time, through next.
 */
package com.belnolia.exampledemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnolia.exampledemo.common.AppConstants;
import com.belnolia.exampledemo.storage.AppFiles;
import com.photoslideshow.lovephotovideomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
    /**
     * The order matters: the storage test compares the requested array to this one element by
     * element.
     */
    private static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Media URLs on the replacement server, on the same port as Host.PORT.
     */
    private static final String M = "http://127.0.0.1:8765/media/";
    private final Application app = RuntimeEnvironment.getApplication();
    private File root;
    private MainMenuActivity a;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.network(true, false);
        Host.grantStorage();
        // AppConstants fields are static and outlive a test. A baseUrl left over from an earlier
        // test would make the idleUntil waits in config and offline succeed at once.
        AppConstants.baseUrl = null;
        AppConstants.isUpdate = AppConstants.cVersion = 0;
        root = AppFiles.externalDir;
        // Sorting paths in reverse puts each child before its parent, so every folder is already
        // empty when it is deleted. For example root/a/b.png goes before root/a, which goes before
        // root. The root itself is removed as well.
        if (root.exists()) try (Stream<Path> s = Files.walk(root.toPath())) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        AppFiles.tempVideoDir.mkdirs(); // what AppFiles' class init makes on a fresh device (it runs once per JVM here)
        // Points Environment's external storage at the folder that was just emptied.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
    }

    /**
     * A null intent is a plain launch. setup() runs the screen through create, start and resume
     * before it is returned.
     */
    private MainMenuActivity launch(Intent intent) {
        return a = Robolectric.buildActivity(MainMenuActivity.class, intent).setup().get();
    }

    /**
     * Each call takes the intent off the shadow's queue, so repeated calls return the later starts
     * in order, and null once none are left.
     */
    private Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reads the packaged asset so it can be compared byte for byte with the copy the screen wrote.
     */
    private byte[] asset(String name) throws Exception {
        return app.getAssets().open(name).readAllBytes();
    }

    @Test // storage: asked without permissions; denied asks again while the prompt may show, then stops; copies nothing; granted (answer or start) copies
    public void storage() throws Exception {
        File f1 = new File(root, "Love Video Maker"), f2 = new File(root, "Love Video Maker Creations");
        File overlay = new File(root, ".fbdata/info/overlay.png"), mark = new File(root, ".fbdata/info/watermark.png");
        // With storage denied before launch, the screen requests it at start with request code 1.
        shadowOf(app).denyPermissions(PERMS);
        launch(null);
        PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(PERMS, asked.requestedPermissions);
        // With the rationale set to true, a denial (-1 for each permission) must lead to a fresh
        // request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMS[0], true);
        a.onRequestPermissionsResult(1, PERMS, new int[]{-1, -1});
        // The left operand is read before the assignment. So this compares the old request with
        // the new one and leaves asked holding the new one.
        assertNotSame(asked, asked = shadowOf(a).getLastRequestedPermission());
        // Once the rationale is false, a denial must not request again, so the last request stays
        // the same object.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMS[0], false);
        a.onRequestPermissionsResult(1, PERMS, new int[]{-1, -1});
        assertSame(asked, shadowOf(a).getLastRequestedPermission());
        assertFalse(overlay.exists() || mark.exists() || f2.exists());
        // The permission is granted on the application before the answer arrives, so a later check
        // agrees with the grant codes (0).
        Host.grantStorage();
        a.onRequestPermissionsResult(1, PERMS, new int[]{0, 0});
        assertArrayEquals(asset("overlay.png"), Files.readAllBytes(overlay.toPath()));
        assertArrayEquals(asset("appLogo.png"), Files.readAllBytes(mark.toPath()));
        assertTrue(f1.isDirectory() && f2.isDirectory());
        // Prepares the second start with storage already granted. The first folder must be
        // emptied, the second must keep its files, and the deleted overlay must be copied again.
        new File(f1, "old").createNewFile();
        new File(f2, "kept").createNewFile();
        overlay.delete();
        launch(null);
        assertArrayEquals(new String[0], f1.list());
        assertArrayEquals(new String[]{"kept"}, f2.list());
        assertArrayEquals(asset("overlay.png"), Files.readAllBytes(overlay.toPath()));
    }

    @Test // online: config read from the server into AppConstants, ll_info shown, loading dialog closed
    public void config() throws Exception {
        launch(null);
        // The config arrives on a background request; idleUntil keeps running the main looper
        // until the callback has set baseUrl, for up to 10 s.
        Host.idleUntil(() -> AppConstants.baseUrl != null, 10000);
        assertEquals("http://127.0.0.1:8765/api/", AppConstants.baseUrl);
        assertEquals(1, AppConstants.isUpdate);
        assertEquals(1, AppConstants.cVersion);
        assertEquals(View.VISIBLE, a.llInfo.getVisibility());
        // getShownDialogs proves that the loading dialog was shown at some point, and isShowing
        // proves that it is closed again.
        assertTrue(ShadowDialog.getShownDialogs().contains(a.loadingDialog));
        assertFalse(a.loadingDialog.isShowing());
    }

    @Test // server not answering: the error path shows ll_noInt
    public void configError() throws Exception {
        // The server is static for the whole JVM. The finally block restarts it even if the launch
        // or the wait throws, so later tests still reach it. The assertions afterwards only read
        // state that is already set.
        Host.stopServer();
        try {
            launch(null);
            Host.idleUntil(() -> !a.loadingDialog.isShowing(), 10000);
        } finally {
            Host.startServer();
        }
        assertEquals(View.VISIBLE, a.llNoInt.getVisibility());
        assertEquals(View.GONE, a.llInfo.getVisibility());
        assertNull(AppConstants.baseUrl);
    }

    @Test // offline: ll_noInt and no request; try-again once online loads the config
    public void offline() throws Exception {
        // Offline there is no result to wait for. The sleep followed by one idle gives any stray
        // background work time to post before the test checks that nothing loaded.
        Host.network(false, false);
        launch(null);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.llNoInt.getVisibility());
        assertEquals(View.GONE, a.llInfo.getVisibility());
        assertFalse(a.loadingDialog.isShowing());
        assertNull(AppConstants.baseUrl);
        Host.network(true, false);
        // Try again runs only after the network is back online, so it must fetch the config and
        // switch from ll_noInt to ll_info.
        a.txtTryagain.performClick();
        Host.idleUntil(() -> AppConstants.baseUrl != null, 10000);
        assertEquals(View.VISIBLE, a.llInfo.getVisibility());
        assertEquals(View.GONE, a.llNoInt.getVisibility());
    }

    @Test // lyrical, my creation, rate, share and privacy send their intents at once
    public void navigation() {
        launch(null);
        a.llLyrical.performClick();
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        a.llCreation.performClick();
        assertEquals(MyCreationActivity.class.getName(), next().getComponent().getClassName());
        a.llRate.performClick();
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), i.getDataString());
        a.llShare.performClick();
        i = next();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so the text and type are
        // read from that inner intent.
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
        a.llPrivacy.performClick();
        i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://app-policy.example/privacypolicy.html", i.getDataString());
    }

    @Test // back: exit dialog; rate opens the store page, exit finishes the screen
    public void exitDialog() {
        launch(null);
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        // Rate closes the dialog and opens the store page but must not finish the screen; only
        // exit in a second dialog does that.
        d.findViewById(R.id.txt_rate).performClick();
        assertFalse(d.isShowing());
        assertEquals("market://details?id=" + a.getPackageName(), next().getDataString());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Builds a launch intent with isData and server media URLs; the overlay URL is optional. It
     * then waits until the newest dialog has txt_vidName, meaning the video dialog, since the
     * loading dialog may be newer before that.
     */
    private Dialog payload(boolean overlay) throws Exception {
        Intent in = new Intent(app, MainMenuActivity.class).putExtra("isData", true).putExtra("name", "Roses")
                .putExtra("thumbUrl", M + "thumb_love1.png").putExtra("demoUrl", M + "roses.mp4")
                .putExtra("videoUrl", M + "src_bar.mp4");
        if (overlay) in.putExtra("overlayUrl", M + "overlay_red.png");
        launch(in);
        Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_vidName) != null, 10000);
        return ShadowDialog.getLatestDialog();
    }

    @Test // payload: dialog with name and thumbnail once the config is in; create and play open the player
    public void videoPayload() throws Exception {
        // Each pass starts a fresh screen, so create and play are each checked against the same
        // set of extras.
        for (int id : new int[]{R.id.txt_create, R.id.ll_play}) {
            Dialog d = payload(true);
            assertNotNull(AppConstants.baseUrl);
            assertEquals("Roses", ((TextView) d.findViewById(R.id.txt_vidName)).getText().toString());
            ImageView thumb = d.findViewById(R.id.img_thumb);
            // The thumbnail is fetched from the server asynchronously. The wait ends when its
            // bitmap matches the same file decoded from the server's data folder.
            Host.idleUntil(() -> thumb.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) thumb.getDrawable())
                    .getBitmap().sameAs(BitmapFactory.decodeFile("stubs/server/data/media/thumb_love1.png")), 10000);
            d.findViewById(id).performClick();
            assertFalse(d.isShowing());
            Intent i = next();
            assertEquals(VideoPlayerActivity.class.getName(), i.getComponent().getClassName());
            // Mapping of extras: demoUrl becomes "video", videoUrl becomes "path" and overlayUrl
            // becomes "overlay".
            assertEquals(M + "roses.mp4", i.getStringExtra("video"));
            assertEquals("Roses", i.getStringExtra("name"));
            assertEquals(M + "src_bar.mp4", i.getStringExtra("path"));
            assertEquals(M + "overlay_red.png", i.getStringExtra("overlay"));
        }
    }

    @Test // close only closes and drops isData; a payload without overlayUrl: toast, nothing opened
    public void videoCloseAndNoOverlay() throws Exception {
        Dialog d = payload(true);
        d.findViewById(R.id.txt_close).performClick();
        assertFalse(d.isShowing());
        // Close must also remove isData from the screen's own intent and start nothing.
        assertFalse(a.getIntent().hasExtra("isData"));
        assertNull(next());
        // Without overlayUrl, create shows the error toast and opens no player.
        payload(false).findViewById(R.id.txt_create).performClick();
        assertEquals("Sorry, Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }
}
