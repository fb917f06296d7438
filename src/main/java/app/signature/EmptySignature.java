/*
 * Supplies one shared Key instance whose digest update writes no bytes, so it adds nothing to any
 * cache key that includes it.
 */
package app.signature;

import androidx.annotation.NonNull;


import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

/**
 * A simple singleton {@link Key} that does nothing.
 */
public final class EmptySignature implements Key {
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
