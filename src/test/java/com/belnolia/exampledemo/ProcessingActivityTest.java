/*
 * Robolectric tests for ProcessingActivity. setUp empties the info and creations folders, writes a
 * red and a blue 160×120 JPEG into the images folder, registers both with App and copies the
 * overlay asset. The main test follows the screen's chain: ThemeService renders the frames,
 * VideoEncodingService builds the video, and ShareActivity is opened with the result. It runs each
 * service synchronously through handleIntent and checks videos with the external ffmpeg and
 * ffprobe tools through run. The other tests cover the failing encode, which must keep the working
 * files, and the back dialog.
 */
package com.belnolia.exampledemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnolia.exampledemo.encoding.ImageInfo;
import com.belnolia.exampledemo.encoding.ThemeService;
import com.belnolia.exampledemo.encoding.VideoEncodingService;
import com.belnolia.exampledemo.storage.AppFiles;
import com.photoslideshow.lovephotovideomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import tasks.BackgroundTask;
import tasks.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class ProcessingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The screen's source video is read from this path; only the success test places a file here.
     */
    private final File source = new File(AppFiles.infoDir, "createvideosource.mp4");
    private File creations;

    @Before
    public void setUp() throws Exception {
        AppFiles.externalDir.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(AppFiles.externalDir.toPath());
        creations = new File(AppFiles.externalDir, app.getString(R.string.folder_name_two));
        // Starts each test without earlier frames, videos or creations.
        delete(AppFiles.infoDir);
        delete(creations);
        Host.network(true, false);
        Host.grantStorage();
        AppFiles.imagesDir.mkdirs();
        for (int i = 0; i < 2; i++) {
            Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
            new Canvas(photo).drawColor(i == 0 ? Color.RED : Color.BLUE);
            ImageInfo item = new ImageInfo();
            // For example, i = 0 gives IMG_000.jpg and i = 1 gives IMG_001.jpg.
            item.path = new File(AppFiles.imagesDir, String.format("IMG_%03d.jpg", i)).getPath();
            try (FileOutputStream out = new FileOutputStream(item.path)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            App.getInstance().addItem(item);
        }
        try (InputStream in = app.getAssets().open("overlay.png")) {
            Files.copy(in, AppFiles.overlayFile.toPath());
        }
    }

    // Job 3: frames, slideshow with overlay, source video laid over it, ShareActivity with the result.
    @Test
    public void processingRendersEncodesAndOpensShare() throws Exception {
        Files.copy(Paths.get("stubs/server/data/media/src_square.mp4"), source.toPath());
        ProcessingActivity activity = Robolectric.buildActivity(ProcessingActivity.class).setup().get();
        // Starting the screen queues ThemeService. Taking the intent off the queue and calling
        // handleIntent runs the rendering on the test thread.
        Intent theme = shadowOf(app).getNextStartedService();
        assertEquals(ThemeService.class.getName(), theme.getComponent().getClassName());
        Robolectric.buildIntentService(ThemeService.class, theme).create().handleIntent();
        List<String> frames = new ArrayList<>();
        // Expected frames are ordered photo by photo, 30 per photo (000.jpg to 029.jpg), so 60 in
        // all. Index 59 is the last frame of photo 1.
        for (int i = 0; i < 2; i++) {
            for (int f = 0; f < 30; f++) {
                frames.add(new File(AppFiles.getImageDir("Shine", i), String.format("%03d.jpg", f)).getAbsolutePath());
            }
        }
        assertEquals(frames, App.getInstance().selectedPaths);
        // inJustDecodeBounds reads only the size. A width of 720 with an area of 720 × 1280 means
        // a 720×1280 frame.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(frames.get(59), size);
        assertEquals(720 * 1280, size.outWidth * size.outHeight);
        assertEquals(720, size.outWidth);
        // A frame early in a photo lies between the two photos; the last photo's frame at the cut is that photo whole.
        int early = BitmapFactory.decodeFile(frames.get(34)).getPixel(360, 640);
        assertTrue(Color.red(early) > 60 && Color.red(early) < 200 && Color.blue(early) > 60 && Color.blue(early) < 200);
        int atCut = BitmapFactory.decodeFile(frames.get(50)).getPixel(360, 640);
        assertTrue(Color.red(atCut) < 20 && Color.blue(atCut) > 235);
        // Progress updates are posted to the main looper, so it is idled before reading the text
        // and the bar.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100%", ((TextView) activity.findViewById(R.id.txt_progress)).getText().toString());
        ProgressBar bar = activity.findViewById(R.id.pro_num);
        assertEquals(100, bar.getProgress());

        Intent encode = shadowOf(app).getNextStartedService();
        assertEquals(VideoEncodingService.class.getName(), encode.getComponent().getClassName());
        Robolectric.buildIntentService(VideoEncodingService.class, encode).create().handleIntent();
        // 2 × 3.3 − 1 = 5.6 s; with the 0.2 tolerance the duration must lie between 5.4 and 5.8 s.
        assertEquals(2 * 3.3 - 1, probe(AppFiles.demoVideoFile), 0.2);
        File png = new File("target/custdemo-last.png");
        // Extracts one frame at 5 s into a PNG under target, where -y allows overwriting, so its
        // pixels can be checked.
        run("ffmpeg", "-v", "error", "-y", "-ss", "5", "-i", AppFiles.demoVideoFile.getPath(), "-frames:v", "1", png.getPath());
        Bitmap last = BitmapFactory.decodeFile(png.getPath());
        assertTrue(Color.red(last.getPixel(2, 100)) > 150);
        assertTrue(Color.red(last.getPixel(360, 640)) < 30 && Color.blue(last.getPixel(360, 640)) > 220);
        // peek leaves the intent queued, so the get on the next line still returns it; encoding
        // may take up to 60 s.
        Host.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 60000);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra("url");
        // The path is also used as the assertion message. It must be LoveVideoMaker_ followed by
        // 13 digits and .mp4 inside the creations folder.
        assertTrue(path, path.matches(creations.getPath() + "/LoveVideoMaker_\\d{13}\\.mp4"));
        assertEquals(2 * 3.3 - 1, probe(new File(path)), 0.2);
        Host.idleUntil(() -> bar.getProgress() > 0, 5000);
        assertTrue(activity.isFinishing());
        // After success the demo video, the images folder and the temp folder are all gone.
        assertFalse(AppFiles.demoVideoFile.exists() || AppFiles.imagesDir.exists() || AppFiles.tempDir.exists());
    }

    // Job 3, error path: without the source video ffmpeg fails, nothing opens and the working files stay.
    @Test
    public void missingSourceVideoKeepsWorkingFiles() throws Exception {
        ProcessingActivity activity = Robolectric.buildActivity(ProcessingActivity.class).setup().get();
        // Only the demo video and the temp folder are set up; the source video is not placed, and
        // createVideo is called directly with the demo path.
        Files.copy(Paths.get("stubs/server/data/media/src_square.mp4"), AppFiles.demoVideoFile.toPath());
        AppFiles.tempDir.mkdirs();
        activity.createVideo(AppFiles.demoVideoFile.getPath());
        boolean[] done = {false};
        // The marker task sets done[0]; idleUntil runs the main looper and polls that flag for up
        // to 30 s before the assertions.
        TaskExecutor.getInstance().execute(new BackgroundTask() {
            @Override
            protected Object doInBackground() {
                return done[0] = true;
            }
        });
        Host.idleUntil(() -> done[0], 30000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(AppFiles.demoVideoFile.exists() && AppFiles.imagesDir.exists() && AppFiles.tempDir.exists());
        // list() returns null for a folder that does not exist, so this requires the creations
        // folder to exist and be empty.
        assertEquals(0, creations.list().length);
    }

    // Job 4: back opens the dialog; exit only closes it, rate deletes the working files (full folders too) and leaves.
    @Test
    public void backDialogStaysOrDeletesAndLeaves() throws Exception {
        ProcessingActivity activity = Robolectric.buildActivity(ProcessingActivity.class).setup().get();
        Files.createFile(AppFiles.demoVideoFile.toPath());
        AppFiles.tempDir.mkdirs();
        // A file inside tempDir makes the deletion handle a folder that is not empty.
        Files.createFile(new File(AppFiles.tempDir, "video.txt").toPath());
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Exit only closes the dialog and keeps the screen; rate in the second dialog deletes the
        // working files and finishes.
        dialog.findViewById(R.id.txt_exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_rate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(AppFiles.demoVideoFile.exists() || AppFiles.tempDir.exists() || AppFiles.imagesDir.exists());
    }

    private static double probe(File video) throws Exception {
        // ffprobe with csv=p=0 prints only the duration in seconds, with no key, so the output
        // parses straight to a double.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.getPath()));
    }

    /**
     * Reads all of standard output before waiting, requires exit code 0 and returns the trimmed
     * output.
     */
    private static String run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(0, p.waitFor());
        return out;
    }

    private static void delete(File dir) throws Exception {
        if (dir.exists()) {
            // Reverse order deletes children before their folders, and the folder itself last.
            try (Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
                files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
    }
}
