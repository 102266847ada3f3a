package com.belnolia.exampledemo.encoding;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.belnolia.exampledemo.App;
import com.belnolia.exampledemo.storage.AppFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Renders the frames of the selected theme: for each picked photo 30 frames of App.screenWidth x
 * App.screenHeight; the first 10 fade from the previous photo (black before the first) into this
 * one, the rest show it whole, so the cut of VideoEncodingService (about 9 frames before the end)
 * still shows the last photo whole. Every frame path goes to App.selectedPaths in order; when all
 * are written VideoEncodingService starts.
 */
public class ThemeService extends IntentService {
    static final int FRAMES_PER_IMAGE = 30;
    static final int FADE_FRAMES = 10;

    public ThemeService() {
        super(ThemeService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        App app = App.getInstance();
        String theme = intent.getStringExtra("selected_theme");
        ArrayList<ImageInfo> items = app.getItems();
        int total = items.size() * FRAMES_PER_IMAGE;
        Bitmap previous = fitToScreen(null);
        for (int i = 0; i < items.size(); i++) {
            Bitmap current = fitToScreen(BitmapFactory.decodeFile(items.get(i).path));
            File dir = AppFiles.getImageDir(theme, i);
            for (int frame = 0; frame < FRAMES_PER_IMAGE; frame++) {
                Bitmap out = Bitmap.createBitmap(App.screenWidth, App.screenHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(out);
                canvas.drawBitmap(previous, 0, 0, null);
                Paint fade = new Paint();
                fade.setAlpha(255 * Math.min(frame + 1, FADE_FRAMES) / FADE_FRAMES);
                canvas.drawBitmap(current, 0, 0, fade);
                File file = new File(dir, String.format("%03d.jpg", frame));
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                out.recycle();
                app.selectedPaths.add(file.getAbsolutePath());
                reportProgress(app, 100f * (i * FRAMES_PER_IMAGE + frame + 1) / total);
            }
            previous = current;
        }
        startService(new Intent(getApplicationContext(), VideoEncodingService.class));
    }

    /**
     * Scales the photo to fit the screen size, centred on black; null gives a black screen.
     */
    private Bitmap fitToScreen(Bitmap photo) {
        Bitmap screen = Bitmap.createBitmap(App.screenWidth, App.screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.BLACK);
        if (photo != null) {
            float scale = Math.min((float) App.screenWidth / photo.getWidth(), (float) App.screenHeight / photo.getHeight());
            int width = Math.round(photo.getWidth() * scale);
            int height = Math.round(photo.getHeight() * scale);
            int left = (App.screenWidth - width) / 2;
            int top = (App.screenHeight - height) / 2;
            canvas.drawBitmap(photo, null, new Rect(left, top, left + width, top + height), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return screen;
    }

    private void reportProgress(final App app, final float percent) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = app.getProgressListener();
                if (listener != null) {
                    listener.updateProgress(percent);
                }
            }
        });
    }
}
