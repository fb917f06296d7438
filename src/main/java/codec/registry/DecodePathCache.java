/*
 * Caches decode-path class lists under a MultiClassKey built from the data, resource and transcode
 * classes. A lookup borrows one spare key from an AtomicReference, fills it, reads the cache under
 * its lock and hands the key back, while a store always builds a fresh key.
 */
package codec.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import util.MultiClassKey;

public class DecodePathCache {
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    private final androidx.collection.a_2<MultiClassKey, List<Class<?>>>
            cache = new androidx.collection.a_2<>();

    @Nullable
    public List<Class<?>> getDecodePaths(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass,
                                         @NonNull Class<?> transcodeClass) {
        List<Class<?>> result;

        // getAndSet(null) gives the spare key to one caller at a time; a concurrent caller sees
        // null and allocates its own key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }

        synchronized (cache) {
            result = cache.get(key);
        }

        reusableKey.set(key);

        return result;
    }

    public void putDecodePaths(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass,
                               @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> decodePaths) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePaths);
        }
    }
}
