package app.glide.loader;

import app.bridge.TaggedAdapter;
import app.glide.model.ImageUrl;
import app.glide.model.LoadData;
import app.glide.model.ModelKey;
import app.glide.model.ModelLoader;
import app.glide.model.ModelLruCache;
import app.glide.options.LoadOption;
import app.glide.options.LoadOptions;
import app.glide.util.LruCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

public final class TimeoutUrlLoader implements ModelLoader {
    /**
     * Defaults to 2500 when the options do not set it; the value is handed to HttpUrlFetcher as
     * its timeout.
     */
    public static final LoadOption TIMEOUT = LoadOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final TaggedAdapter cache;

    public TimeoutUrlLoader(TaggedAdapter taggedAdapter) {
        cache = taggedAdapter;
    }

    @Override
    public final LoadData buildLoadData(Object object, int width, int height, LoadOptions options) {
        ImageUrl url = (ImageUrl) object;
        TaggedAdapter taggedAdapter = cache;
        if (taggedAdapter != null) {
            // Reuse an equal url that is already cached, otherwise remember this one
            ModelKey key = ModelKey.obtain(url);
            LruCache modelCache = (ModelLruCache) taggedAdapter.lruCache;
            Object cached = modelCache.get(key);
            // The lookup key goes back to the shared pool once the lookup is done, so the put
            // below obtains its own key rather than reusing one that may be handed out again.
            ArrayDeque keyQueue = ModelKey.QUEUE;
            synchronized (keyQueue) {
                keyQueue.offer(key);
            }
            ImageUrl cachedUrl = (ImageUrl) cached;
            if (cachedUrl == null) {
                modelCache.put(ModelKey.obtain(url), url);
            } else {
                url = cachedUrl;
            }
        }

        return new LoadData(url, new HttpUrlFetcher(url, ((Integer) options.get(TIMEOUT)).intValue()));
    }

    @Override
    public final boolean handles(Object object) {
        ImageUrl url = (ImageUrl) object;
        // Accepts every ImageUrl; a model of another type fails at the cast above instead of
        // returning false.
        return true;
    }
}
