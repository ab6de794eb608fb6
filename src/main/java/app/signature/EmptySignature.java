package app.signature;

import key.Key;

import java.security.MessageDigest;

/**
 * Adds nothing to a digest. Equality is identity, so use the shared EMPTY instance.
 */
public final class EmptySignature implements Key {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
