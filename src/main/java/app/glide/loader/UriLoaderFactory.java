/*
 * Model loader for Uri models that pairs each Uri with a SignatureKey and a MediaUriFetcher. The
 * fetcher gets both wrapped loaders, the requested size, the options and the data class. Only Uris
 * on Android 10 or later that NotificationHelper reports as media Uris are accepted.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.glide.model.LoadData;
import app.glide.model.ModelLoader;
import app.glide.options.LoadOptions;
import app.notify2.NotificationHelper;
import app.signature.SignatureKey;

public final class UriLoaderFactory implements ModelLoader {
    public final Class dataClass;
    public final Context context;
    public final ModelLoader primaryLoader;
    public final ModelLoader secondaryLoader;

    public UriLoaderFactory(Context context, ModelLoader primaryLoader, ModelLoader secondaryLoader, Class cls) {
        // Keeps the application context instead of the caller's, so the loader never holds a
        // caller's activity alive.
        this.context = context.getApplicationContext();
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
        this.dataClass = cls;
    }

    @Override public final LoadData buildLoadData(Object object, int width, int height, LoadOptions options) {
        Uri uri = (Uri) object;
        return new LoadData(new SignatureKey(uri), new MediaUriFetcher(this.context, this.primaryLoader, this.secondaryLoader, uri, width, height, options, this.dataClass));
    }

    @Override public final boolean handles(Object object) {
        Uri uri = (Uri) object;
        return Build.VERSION.SDK_INT >= 29 && NotificationHelper.isMediaUri(uri);
    }
}
