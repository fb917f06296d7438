/*
 * Keeps encoders in registration order and returns the first one whose registered data class is
 * the requested class or a supertype of it.
 */
package codec.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codec.Encoder2;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull Encoder2<T> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    @Nullable
    public synchronized <T> Encoder2<T> getEncoder(@NonNull Class<T> dataClass) {
        // The first match wins. With entries for Object and then String, a String lookup gets the
        // Object encoder. The method returns null when nothing matches.
        for (Entry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                return (Encoder2<T>) entry.encoder;
            }
        }
        return null;
    }

    private static final class Entry<T> {
        private final Class<T> dataClass;

        final Encoder2<T> encoder;

        Entry(@NonNull Class<T> dataClass, @NonNull Encoder2<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
