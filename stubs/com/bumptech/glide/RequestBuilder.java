// Stand-in for Glide's RequestBuilder: into(view) puts the model into the ImageView; a Bitmap or Drawable at once, a file path, file:// or http(s) URL read off the main thread, then decoded and set on the main looper (Robolectric's native graphics must not start on a worker thread); what does not decode leaves the view as it is.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private Object model;

    RequestBuilder(Object model) {
        this.model = model;
    }

    // Nothing is cached: every load decodes again.
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder load(Bitmap bitmap) {
        model = bitmap;
        return this;
    }

    public RequestBuilder load(Drawable drawable) {
        model = drawable;
        return this;
    }

    public void into(final ImageView view) {
        if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof String) {
            final String source = (String) model;
            LOADER.execute(() -> {
                final byte[] bytes = read(source);
                new Handler(Looper.getMainLooper()).post(() -> {
                    Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap != null) {
                        view.setImageBitmap(bitmap);
                    }
                });
            });
        }
    }

    private static byte[] read(String source) {
        try (InputStream in = source.startsWith("http://") || source.startsWith("https://")
                ? new URL(source).openStream() : new FileInputStream(source.replaceFirst("^file://", ""))) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }
}
