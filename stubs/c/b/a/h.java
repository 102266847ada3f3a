// Stand-in for Glide's RequestBuilder (the app calls it c.b.a.h): e0(view) puts the model into the ImageView; a Bitmap or Drawable at once, a file path, file:// or http(s) URL decoded off the main thread and set on the main looper; what does not decode leaves the view as it is.
package c.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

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
                final Bitmap bitmap = decode(source);
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                }
            });
        }
    }

    private static Bitmap decode(String source) {
        if (source.startsWith("http://") || source.startsWith("https://")) {
            try (InputStream in = new URL(source).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        if (source.startsWith("file://")) {
            source = source.substring("file://".length());
        }
        return BitmapFactory.decodeFile(source);
    }
}
