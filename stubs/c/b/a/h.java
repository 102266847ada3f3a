// Stand-in for Glide's RequestBuilder (the app calls it c.b.a.h): e0(view) puts the model into the ImageView; a Bitmap or Drawable at once, a file path, file:// or http(s) URL read off the main thread, then decoded and set on the main looper (Robolectric's native graphics must not start on a worker thread); what does not decode leaves the view as it is.
package c.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private Object model;

    h(Object model) {
        this.model = model;
    }

    // diskCacheStrategy: nothing is cached, every load decodes again
    public h f(com.bumptech.glide.load.m.k strategy) {
        return this;
    }

    // load(Bitmap)
    public h f0(Bitmap bitmap) {
        model = bitmap;
        return this;
    }

    // load(Drawable)
    public h g0(Drawable drawable) {
        model = drawable;
        return this;
    }

    // into
    public void e0(final ImageView view) {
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
