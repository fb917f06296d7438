package app.signature;

import androidx.annotation.NonNull;


import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

import zl.k_2;

/**
 * An {@link Key} wrapping an {@link Object}: equality and hashing delegate to the object,
 * and its {@link Object#toString} is written to the digest.
 */
public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = k_2.d(object);
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Objects with equal toString values write the same digest bytes even when equals differs,
        // and a toString that changes over time changes the digest.
        messageDigest.update(object.toString().getBytes(Key.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object=" + object
                + '}';
    }
}
