/*
 * Checks ShareActivity against a small file written under external storage. Launching with the
 * file's path in the "url" extra must pass that path to the media scanner, and each share button
 * must start a send intent carrying a content address for the file. The helper tap clicks a button
 * and unwraps the chooser when one is expected, and send then checks the action, type, package and
 * stream of the intent it gets.
 */
package com.belnolia.exampledemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.photoslideshow.lovephotovideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * The activity under test. It must be set before tap is called, since tap reads it.
     */
    ShareActivity act;

    /**
     * Clicks the view with this id and takes the next started activity. When chooser is true, that
     * intent must be ACTION_CHOOSER and the wrapped EXTRA_INTENT is returned; otherwise the intent
     * itself must be ACTION_SEND. If the click started nothing, i is null and the action check
     * throws NullPointerException.
     */
    Intent tap(int id, boolean chooser) {
        act.findViewById(id).performClick();
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(chooser ? Intent.ACTION_CHOOSER : Intent.ACTION_SEND, i.getAction());
        return chooser ? i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : i;
    }

    static void send(Intent i, String type, String pkg, Uri uri) {
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals(type, i.getType());
        assertEquals(pkg, i.getPackage());
        assertEquals(uri, i.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    // Job 5: the scan, the four share targets, the missing-Instagram toast and the content address.
    @Test
    public void sharesTheVideo() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "Love Video/v 1.mp4");
        video.getParentFile().mkdirs();
        // Twelve known bytes, read back through the content resolver at the end to prove the
        // address opens this very file.
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        Files.write(video.toPath(), bytes);
        Host.network(true, false);
        act = Robolectric.buildActivity(ShareActivity.class,
                new Intent().putExtra("url", video.getPath())).setup().get();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getPath()));

        Intent wa = tap(R.id.img_wa, true);
        Uri uri = wa.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The address path is relative to the external storage root, and the spaces in both
        // segments are encoded as %20.
        assertEquals("content://com.photoslideshow.lovephotovideomaker.provider/Love%20Video/v%201.mp4", "" + uri);
        send(wa, "video/*", "com.whatsapp", uri);
        assertTrue((wa.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        send(tap(R.id.img_fa, true), "*/*", "com.facebook.katana", uri);
        send(tap(R.id.img_insta, false), "video/mp4", "com.instagram.android", uri);
        send(tap(R.id.img_more, true), "video/*", null, uri);

        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. Nothing in this test registers an activity for the Instagram
        // package, so the next click must take the toast path.
        shadowOf(act.getApplication()).checkActivities(true);
        act.findViewById(R.id.img_insta).performClick();
        assertEquals("Please install instagram first", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(bytes, act.getContentResolver().openInputStream(uri).readAllBytes());
    }
}
