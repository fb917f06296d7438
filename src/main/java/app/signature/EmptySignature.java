package app.signature;

import androidx.annotation.NonNull;

import el.e_2;

import java.security.MessageDigest;

/**
 * A simple singleton {@link e_2} that does nothing.
 */
public final class EmptySignature implements e_2 {
    /**
     * Equality is by identity, so the single instance makes every EmptySignature equal; it adds
     * nothing to the digest.
     */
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
