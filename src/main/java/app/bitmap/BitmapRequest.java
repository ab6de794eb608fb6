package app.bitmap;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * One image load of a BitmapLoader (TaskRunnable kind 2): the url to fetch, the key it is cached
 * under, the view that shows it, and the bitmap once loaded (null when the load failed).
 */
public final class BitmapRequest {
    public final String url;
    public final String key;
    public final ImageView target;
    public Bitmap bitmap;

    public BitmapRequest(String url, String key, ImageView target) {
        this.url = url;
        this.key = key;
        this.target = target;
    }
}
