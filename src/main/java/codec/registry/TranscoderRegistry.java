/*
 * Groups transcoder registrations into named buckets. Queries walk the buckets in the order held
 * by keys, then each bucket's entries in registration order. register creates a bucket and adds
 * its name to the order on first use, and reorderKeys moves chosen names to the front. Both query
 * methods build a new result list on each call.
 */
package codec.registry;

import androidx.annotation.NonNull;

import codec.Transcoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranscoderRegistry {
    private final List<String> keys = new ArrayList<>();
    private final Map<String, List<Entry<?, ?>>> transcoders = new HashMap<>();

    @NonNull
    private synchronized List<Entry<?, ?>> getOrCreateList(@NonNull String key) {
        // The contains check keeps a name from entering the order twice, whether the bucket is
        // reused or reorderKeys already placed the name before anything was registered under it.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<Entry<?, ?>> transcoderList = transcoders.get(key);
        if (transcoderList == null) {
            transcoderList = new ArrayList<>();
            transcoders.put(key, transcoderList);
        }
        return transcoderList;
    }

    public synchronized <T, R> void register(@NonNull String key, @NonNull Transcoder<T, R> transcoder,
                                             @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Entry<?, ?>> entryList = getOrCreateList(key);
        entryList.add(new Entry<>(dataClass, resourceClass, transcoder));
    }

    @NonNull
    public synchronized <T, R> List<Transcoder<T, R>> getTranscoders(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Transcoder<T, R>> result = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> transcoders = this.transcoders.get(key);
            // A name placed by reorderKeys may have no bucket yet, so it is skipped.
            if (transcoders == null) {
                continue;
            }
            for (Entry<?, ?> entry : transcoders) {
                // An entry matches when it accepts the requested data class or a supertype of it,
                // and its output is assignable to the requested resource class. For example, an
                // (Object, String) entry answers an (Integer, CharSequence) query but not an
                // (Integer, Integer) one.
                if (entry.handles(dataClass, resourceClass)) {
                    result.add((Transcoder<T, R>) entry.transcoder);
                }
            }
        }
        return result;
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> transcoders = this.transcoders.get(key);
            if (transcoders == null) {
                continue;
            }
            for (Entry<?, ?> entry : transcoders) {
                // The contains check keeps each resource class once, at the position of its first
                // matching entry.
                if (entry.handles(dataClass, resourceClass) && !result.contains((Class<R>) entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    public synchronized void reorderKeys(@NonNull List<String> keys) {
        // With the order [a, b, c], reorderKeys([c, x]) yields [c, x, a, b]. The given names come
        // first as passed, and the old names not given keep their relative order.
        final List<String> preferredKeys = new ArrayList<>(this.keys);
        this.keys.clear();
        for (String key : keys) {
            this.keys.add(key);
        }
        for (String key : preferredKeys) {
            if (!keys.contains(key)) {
                this.keys.add(key);
            }
        }
    }

    private static class Entry<T, R> {
        private final Class<T> dataClass;
        final Class<R> resourceClass;
        final Transcoder<T, R> transcoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
                     Transcoder<T, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
