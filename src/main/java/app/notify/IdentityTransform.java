/*
 * A Glide transformation that hands every resource back unchanged, shared through the single
 * INSTANCE.
 */
package app.notify;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransform implements Transformation {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // The target width and height are ignored, and the same resource object is returned.
        return resource;
    }

    /**
     * Nothing is written to the digest, so this transform adds no bytes to a disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
