/*
 * Fetches gift icons over HTTP on a two-thread pool and caches the decoded bitmaps under the
 * caller's key rather than the URL. A cached icon goes to the callback at once on the calling
 * thread; otherwise the icon is downloaded, cached, and posted to the main thread.
 */
package giftdata;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bridge.MultiTask;

/**
 * Loads gift icons off the main thread and keeps them in memory under their key; the callback
 * gets the bitmap on the main thread, or nothing when the icon cannot be loaded.
 */
public final class IconLoader {
    /**
     * The default entry size is 1, so this holds up to 40 bitmaps whatever their byte size,
     * dropping the least recently used.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<>(40);
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private IconLoader() {
    }

    public static void load(String url, String key, MultiTask callback) {
        Bitmap cached = cache.get(key);
        if (cached != null) {
            callback.c(cached);
            return;
        }
        // With no URL there is nothing to fetch, and the callback is never called.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
            }
            // A failed download or an undecodable image leaves bitmap null, so nothing is cached
            // and no callback is posted.
            if (bitmap != null) {
                cache.put(key, bitmap);
                Bitmap result = bitmap;
                mainHandler.post(() -> callback.c(result));
            }
        });
    }
}
