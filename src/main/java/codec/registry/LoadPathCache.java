/*
 * Caches a LoadPath for each data, resource and transcode class triple. getLoadPath returns null
 * for a triple never stored. A triple stored with a null path comes back as the shared empty
 * sentinel, which isEmptyPath recognizes, so callers can skip rebuilding a path already known to
 * be absent.
 */
package codec.registry;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import transcode.UnitTranscoder;

import util.MultiClassKey;

public class LoadPathCache {
    // Cached in place of a null path so that "no path" lookups are remembered too.
    private static final LoadPath<?, ?, ?> EMPTY_PATH = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(
                    new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)),
            null);

    private final androidx.collection.a_2<MultiClassKey, LoadPath<?, ?, ?>>
            cache =
            new androidx.collection.a_2<MultiClassKey, LoadPath<?, ?, ?>>();
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    /**
     * Takes the spare key if no other lookup holds it, or else allocates one. Either way, set
     * overwrites its three classes before use.
     */
    private MultiClassKey getKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        synchronized (cache) {
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        // Hands the key back for the next lookup. putLoadPath never stores this key, because the
        // next getKey call overwrites its fields.
        reusableKey.set(key);
        return result;
    }

    public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> path) {
        // Callers use this after a non-null getLoadPath result to tell the sentinel apart from a
        // real path.
        return EMPTY_PATH.equals(path);
    }

    public void putLoadPath(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    path == null ? EMPTY_PATH : path);
        }
    }
}
