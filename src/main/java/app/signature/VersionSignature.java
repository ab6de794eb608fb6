/*
 * Wraps a Glide key with an int version, so both the disk cache digest and equality change when
 * either the wrapped key or the version differs.
 */
package app.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VersionSignature implements Key {
    public final int version;
    public final Key key;

    public VersionSignature(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The version is written as four big-endian bytes after the wrapped key's bytes, so
        // versions 1 and 256 give different digests.
        messageDigest.update(ByteBuffer.allocate(4)
                .putInt(version)
                .array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof VersionSignature) {
            VersionSignature other = (VersionSignature) o;
            return version == other.version && key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(key, version);
    }
}
