package app.glide.loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

public final class TimeoutUrlLoader implements ModelLoader<GlideUrl, java.io.InputStream> {
    /**
     * Defaults to 2500 when the options do not set it; the value is handed to HttpUrlFetcher as
     * its timeout.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final ModelCache<GlideUrl, GlideUrl> cache;

    public TimeoutUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        cache = modelCache;
    }

    @Override
    public final LoadData<java.io.InputStream> buildLoadData(GlideUrl object, int width, int height, Options options) {
        GlideUrl url = object;
        ModelCache<GlideUrl, GlideUrl> modelCache = cache;
        if (modelCache != null) {
            // Reuse an equal url that is already cached, otherwise remember this one
            // The served ModelCache takes its lookup key from its pool and gives it back itself.
            GlideUrl cachedUrl = modelCache.get(url, 0, 0);
            if (cachedUrl == null) {
                modelCache.put(url, 0, 0, url);
            } else {
                url = cachedUrl;
            }
        }

        return new LoadData<>(url, new HttpUrlFetcher(url, options.get(TIMEOUT).intValue()));
    }

    @Override
    public final boolean handles(GlideUrl object) {
        // Accepts every GlideUrl.
        return true;
    }
}
