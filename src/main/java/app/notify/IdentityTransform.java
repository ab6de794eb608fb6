package app.notify;

import android.content.Context;

import transform.ResourceTransform;

import resource.ResourceHandle;

import java.security.MessageDigest;

/**
 * Returns the resource unchanged at any requested size and adds no bytes to the digest.
 */
public final class IdentityTransform implements ResourceTransform {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }
}
