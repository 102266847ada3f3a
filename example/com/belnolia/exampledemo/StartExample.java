/*
 * Runs the launch path under Robolectric and saves a PNG of each screen it reaches: start drives
 * the steps in order, and reached draws an activity's window into target/screenshots and logs its
 * name.
 */
package com.belnolia.exampledemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.belnolia.exampledemo.common.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a phone would, with Robolectric as the host: the replacement server with the
 * sample data, a network without VPN, the splash, 2800 ms, then the main menu with its config.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Host.startServer();
        Host.network(true, false);
        Host.grantStorage();

        // setup() takes the activity through create, start and resume and makes it visible, so its
        // window can be drawn at once.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        reached(splash);
        // Advancing the paused main looper clock by 2800 ms runs any task posted with a delay up
        // to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));

        MainMenuActivity menu = Host.follow(splash, MainMenuActivity.class);
        // The menu is captured only once AppConstants.baseUrl is non-null, not right after the
        // menu opens.
        Host.idleUntil(() -> AppConstants.baseUrl != null, 10000);
        reached(menu);
        System.out.println("base_url: " + AppConstants.baseUrl);
    }

    private static void reached(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + name + " (screenshot " + file + ")");
    }
}
