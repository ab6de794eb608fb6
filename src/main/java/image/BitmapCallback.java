package image;

import android.graphics.Bitmap;

/**
 * Told when a picture that was loaded in the background is ready; null when it could not be
 * loaded.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
