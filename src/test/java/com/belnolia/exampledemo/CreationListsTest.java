/*
 * Robolectric tests for the two lists of saved videos, MyCreationActivity and CreationsActivity.
 * Each test fills a folder under external storage with files of chosen sizes and builds the
 * activity. It then reads the rows from the grid and drives the open, share and delete controls,
 * checking the started intents, dialogs, toasts and files on disk. The helpers keep that
 * inspection short: grid rows, the chooser check, dialog answers and panel visibility.
 */
package com.belnolia.exampledemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.photoslideshow.lovephotovideomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreationListsTest {
    private Application app;

    @Before
    public void setUp() {
        // Network and storage state are prepared through the Host helper before each activity is
        // built.
        app = RuntimeEnvironment.getApplication();
        Host.network(true, false);
        Host.grantStorage();
    }

    /**
     * Makes the folder named by a string resource under external storage. Names starting with
     * small get 100 bytes and all others 2000, so each test holds both a file below and a file
     * above whatever size the lists skip: small.mp4 never gets a row.
     */
    private File folder(int name, String... files) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), app.getString(name));
        dir.mkdirs();
        for (String f : files) {
            Files.write(new File(dir, f).toPath(), new byte[f.startsWith("small") ? 100 : 2000]);
        }
        return dir;
    }

    /**
     * The grid's children are lines that each hold several rows, so it walks both levels to return
     * every row in screen order.
     */
    private static List<View> rows(Activity a) {
        List<View> out = new ArrayList<>();
        ViewGroup rv = a.findViewById(R.id.rv_mycreation);
        for (int i = 0; i < rv.getChildCount(); i++) {
            ViewGroup line = (ViewGroup) rv.getChildAt(i);
            for (int j = 0; j < line.getChildCount(); j++) out.add(line.getChildAt(j));
        }
        return out;
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
    }

    private static Intent shared(Activity a, File f) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.photoslideshow.lovephotovideomaker.provider", uri.getScheme() + "://" + uri.getAuthority());
        assertTrue(uri.getPath().endsWith(f.getName()));
        return chooser;
    }

    /**
     * Presses a button on the newest AlertDialog, then runs the main looper so posted work such as
     * the delete and the list refresh ends before the next assertion.
     */
    private static AlertDialog answer(int button) {
        AlertDialog q = ShadowAlertDialog.getLatestAlertDialog();
        q.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return q;
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // My creation (on a storage whose path holds a dot): order, names, open, share, dialog close/delete, empty view.
    @Test
    public void myCreation() throws Exception {
        // The dot in sd.card puts a dot in every parent path; the expected names b and a show that
        // each name is cut at its own file's extension.
        ShadowEnvironment.setExternalStorageDirectory(new File(Environment.getExternalStorageDirectory(), "sd.card").toPath());
        File dir = folder(R.string.folder_name_two, "a.mp4", "b.mp4", "small.mp4", "note.txt");
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        List<View> rows = rows(a);
        // From four files only a.mp4 and b.mp4 are listed: note.txt is not a video and small.mp4
        // is below the size limit.
        assertEquals(2, rows.size());
        // b is expected first, the reverse of name order.
        assertEquals("b", ((TextView) rows.get(0).findViewById(R.id.img_size)).getText().toString());
        assertEquals("a", ((TextView) rows.get(1).findViewById(R.id.img_size)).getText().toString());
        assertTrue(shown(a, R.id.rl_data) && !shown(a, R.id.rl_nodata));
        // Tapping the image opens ShareActivity and passes the full file path in the url extra.
        click(rows.get(0), R.id.iv_creationimage);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(new File(dir, "b.mp4").getPath(), open.getStringExtra("url"));
        click(rows.get(1), R.id.imgShare);
        shared(a, new File(dir, "a.mp4"));
        click(rows.get(0), R.id.imgDelete);
        Dialog d = ShadowDialog.getLatestDialog();
        // txt_exit is the cancel choice: the dialog closes and b.mp4 stays on disk.
        d.findViewById(R.id.txt_exit).performClick();
        assertFalse(d.isShowing());
        assertTrue(new File(dir, "b.mp4").exists());
        // The list is read again on each pass because a delete refreshes it; the first row is b,
        // then a, and each confirmed delete (txt_rate) removes the file and shows the toast.
        for (String name : new String[] {"b", "a"}) {
            click(rows(a).get(0), R.id.imgDelete);
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_rate).performClick();
            assertFalse(new File(dir, name + ".mp4").exists());
            assertEquals("Video Deleted Successfully", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, rows(a).size());
        // Once the last row is gone, the no-data panel replaces the list.
        assertTrue(shown(a, R.id.rl_nodata) && !shown(a, R.id.rl_data));
    }

    @Test
    public void myCreationEmptyFolder() throws Exception {
        // The folder exists but holds nothing, which still gives the no-data panel.
        folder(R.string.folder_name_two);
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertTrue(shown(a, R.id.rl_nodata) && !shown(a, R.id.rl_data));
    }

    // Saved videos: list, play chooser and no-player toast, share, delete NO/YES with media scan.
    @Test
    public void savedVideos() throws Exception {
        // Of the two files, only s.mp4 is expected to be listed.
        File dir = folder(R.string.folder_saved_name, "s.mp4", "small.mp4");
        File s = new File(dir, "s.mp4");
        CreationsActivity a = Robolectric.buildActivity(CreationsActivity.class, new Intent(app, CreationsActivity.class)).setup().get();
        List<View> rows = rows(a);
        assertEquals(1, rows.size());
        assertTrue(shown(a, R.id.rl_data));
        rows.get(0).performClick();
        Intent view = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        // With activity checking on, Robolectric throws when no activity resolves the intent, so
        // the second tap must reach the app's not-playable toast; checking is turned off again
        // afterwards.
        shadowOf(app).checkActivities(true);
        rows.get(0).performClick();
        assertEquals("Sorry video can not play", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        click(rows.get(0), R.id.imgShare);
        shared(a, s);
        click(rows.get(0), R.id.imgDelete);
        // NO closes the dialog and keeps both the file and its row.
        AlertDialog q = answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(!q.isShowing() && s.exists() && rows(a).size() == 1);
        click(rows.get(0), R.id.imgDelete);
        // YES deletes the file, passes its path to the media scanner and empties the list.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(s.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(s.getPath()));
        assertEquals(0, rows(a).size());
        assertTrue(shown(a, R.id.rl_nodata) && !shown(a, R.id.rl_data));
    }
}
