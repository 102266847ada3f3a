/*
 * Robolectric tests for PictureSelectActivity. They cover the album strip, the picture grid, the
 * selection limit, the permission prompt, and Done, which copies the chosen pictures and opens
 * ProcessingActivity. setUp writes nine solid-colour 40×30 JPEGs into DCIM/Camera and DCIM/Trips
 * and registers Media under the "media" authority to list them. It then sets the network and
 * permissions and launches the screen. Helpers read the views: cells flattens the grid, shows
 * waits until given photos appear in order, albums checks the strip and its highlight, and
 * selected checks a cell's border.
 */
package com.belnolia.exampledemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.photoslideshow.lovephotovideomaker.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PictureSelectActivityTest {
    static File ext;
    PictureSelectActivity act;

    /**
     * Gives each photo its own colour so a centre pixel tells which photo a cell shows. For
     * example, color(2) = rgb(50, 205, 140) and color(9) = rgb(225, 30, 118), because 630 % 256 =
     * 118.
     */
    static int color(int i) {
        return Color.rgb(i * 25, 255 - i * 25, i * 70 % 256);
    }

    // The device's MediaStore: photo i (1..9) in Trips (odd) or Camera (even), taken at time i.
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; tests change it to serve fewer
         * rows, for example 0 for a device without pictures.
         */
        static int count;

        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data", "bucket_display_name"});
            // Only the exact sort "datetaken DESC" reverses the order. With count 9 it gives i =
            // 9, 8, … 1 and otherwise 1 … 9, so the newest photo comes first.
            boolean desc = "datetaken DESC".equals(sort);
            for (int k = 1; k <= count; k++) {
                int i = desc ? 10 - k : k;
                // The bucket follows the same odd/even rule as photo(i), so each row's path and
                // album agree.
                c.addRow(new Object[]{photo(i).getPath(), i % 2 == 0 ? "Camera" : "Trips"});
            }
            return c;
        }
        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * For example, photo(4) is ext/DCIM/Camera/p4.jpg and photo(3) is ext/DCIM/Trips/p3.jpg.
     */
    static File photo(int i) {
        return new File(ext, "DCIM/" + (i % 2 == 0 ? "Camera" : "Trips") + "/p" + i + ".jpg");
    }

    @Before
    public void setUp() throws Exception {
        // Kept static so the static Media provider can build the same paths.
        ext = Environment.getExternalStorageDirectory();
        for (int i = 1; i <= 9; i++) {
            photo(i).getParentFile().mkdirs();
            Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            b.eraseColor(color(i));
            try (OutputStream o = new FileOutputStream(photo(i))) {
                // JPEG is lossy, which is why near compares with a tolerance and not exactly.
                b.compress(Bitmap.CompressFormat.JPEG, 95, o);
            }
        }
        Media.count = 9;
        Robolectric.setupContentProvider(Media.class, "media");
        Host.network(true, false);
        Host.grantStorage();
        act = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
    }

    /**
     * Each child of rv_picture is a row ViewGroup, and its children are the cells, read left to
     * right and row by row.
     */
    List<View> cells() {
        List<View> l = new ArrayList<>();
        ViewGroup rv = act.findViewById(R.id.rv_picture);
        for (int r = 0; r < rv.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rv.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) l.add(row.getChildAt(c));
        }
        return l;
    }

    static boolean near(int a, int b) {
        // Shifts 0, 8 and 16 pick blue, green and red; each must differ by at most 12, and alpha
        // is ignored.
        for (int s = 0; s <= 16; s += 8) if (Math.abs((a >> s & 255) - (b >> s & 255)) > 12) return false;
        return true;
    }

    static boolean isPhoto(Bitmap b, int i) {
        // A width of 40 means the full-size file was decoded; the pixel at (20, 15) is the centre.
        return b != null && b.getWidth() == 40 && near(b.getPixel(20, 15), color(i));
    }

    /**
     * Passes only when the first cells show the given photos in order and there are no extra
     * cells; the grid fills asynchronously, so it polls for up to 5 s.
     */
    void shows(int... ids) throws Exception {
        Host.idleUntil(() -> {
            List<View> l = cells();
            for (int k = 0; k < ids.length; k++) {
                if (!(((ImageView) l.get(k).findViewById(R.id.img_gallery)).getDrawable() instanceof BitmapDrawable b
                        && isPhoto(b.getBitmap(), ids[k]))) return false;
            }
            return l.size() == ids.length;
        }, 5000);
    }

    void albums(String first, String second, boolean firstOn) {
        ViewGroup strip = act.findViewById(R.id.rv_data);
        assertEquals(2, strip.getChildCount());
        TextView a = strip.getChildAt(0).findViewById(R.id.txt_name), b = strip.getChildAt(1).findViewById(R.id.txt_name);
        assertEquals(first + second, "" + a.getText() + b.getText());
        // The highlighted album has white text and the other one 0xFF212121.
        assertEquals(firstOn ? Color.WHITE : 0xFF212121, a.getCurrentTextColor());
        assertEquals(firstOn ? 0xFF212121 : Color.WHITE, b.getCurrentTextColor());
    }

    boolean selected(int k) {
        return cells().get(k).getBackground().getConstantState()
                == act.getDrawable(R.drawable.shape_border_sele).getConstantState();
    }

    void done() {
        act.findViewById(R.id.txt_done).performClick();
        // Moves the main looper clock 100 ms on, so work that Done posts with a delay runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // Job 1: albums (Camera first, highlighted), album switch, select/unselect, the ninth refused, long press.
    @Test
    public void albumsAndSelection() throws Exception {
        albums("Camera", "Trips", true);
        // Camera is listed first and its photos appear newest first: 8, 6, 4, 2.
        shows(8, 6, 4, 2);
        for (int k = 0; k < 4; k++) cells().get(k).performClick();
        assertTrue(selected(3));
        ((ViewGroup) act.findViewById(R.id.rv_data)).getChildAt(1).performClick();
        albums("Camera", "Trips", false);
        shows(9, 7, 5, 3, 1);
        cells().get(0).performClick();
        assertTrue(selected(0));
        cells().get(0).performClick();
        assertFalse(selected(0));
        // Four Camera picks plus four Trips picks make eight. The fifth Trips click is the ninth
        // and is refused with a toast, so cell 4 stays unselected.
        for (int k = 0; k < 5; k++) cells().get(k).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(selected(3));
        assertFalse(selected(4));
        cells().get(1).performLongClick();
        assertEquals("Image Viewed", ShadowToast.getTextOfLatestToast());
    }

    // Job 2: Done with one is refused; Done with three copies them as JPEGs and opens processing.
    @Test
    public void doneCopiesAndOpensProcessing() throws Exception {
        // A single pick is refused: no Images folder, no next screen, and Done stays visible.
        cells().get(0).performClick();
        done();
        assertEquals("Select at least 2 images", ShadowToast.getTextOfLatestToast());
        File dir = new File(ext, ".fbdata/info/Images");
        assertFalse(dir.exists());
        assertNull(shadowOf(act).getNextStartedActivity());
        assertEquals(View.VISIBLE, act.txtDone.getVisibility());
        // Adds cells 1 and 2, so the picks are photos 8, 6 and 4 in that order.
        for (int k = 1; k < 3; k++) cells().get(k).performClick();
        done();
        int[] ids = {8, 6, 4};
        for (int k = 0; k < 3; k++) {
            // Copies are named by position: IMG_000.jpg, IMG_001.jpg and IMG_002.jpg, each also
            // registered in App's items in the same order.
            File f = new File(dir, "IMG_00" + k + ".jpg");
            assertTrue(isPhoto(BitmapFactory.decodeFile(f.getPath()), ids[k]));
            assertEquals(f.getPath(), App.getInstance().getItems().get(k).path);
        }
        assertEquals(3, App.getInstance().getItems().size());
        assertEquals(ProcessingActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    // Loading: granted at the prompt (both answers reload) lists each album once; a device without pictures shows none.
    @Test
    public void albumsAfterTheGrantOrWithNone() throws Exception {
        String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(perms);
        act = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // Storage is denied, so launching asks for it with request code 100.
        assertEquals(100, shadowOf(act).getLastRequestedPermission().requestCode);
        Host.grantStorage();
        act.onRequestPermissionsResult(100, perms, new int[]{0, 0});
        // The strip must still hold exactly two albums after the grant reloads the list, so
        // reloading adds no duplicates.
        albums("Camera", "Trips", true);
        shows(8, 6, 4, 2);
        assertEquals(PictureSelectActivity.albums, act.pictureAdapter.albums);
        Media.count = 0;
        // With no rows served, a new screen shows no albums and no cells.
        act = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) act.findViewById(R.id.rv_data)).getChildCount());
        assertEquals(0, cells().size());
    }

    // Done with a picture that cannot be decoded: a toast, Done shown again, nothing registered or opened.
    @Test
    public void doneWithUnreadablePictureStays() throws Exception {
        // Photo 8 is the newest Camera picture, so cell 0, and now holds text that no decoder can
        // read.
        Files.write(photo(8).toPath(), "not a picture".getBytes());
        cells().get(0).performClick();
        cells().get(1).performClick();
        done();
        // The toast names the file. Nothing is registered and the screen stays, with Done shown
        // again.
        assertEquals("p8.jpg could not be copied", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, act.txtDone.getVisibility());
        assertEquals(0, App.getInstance().getItems().size());
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
