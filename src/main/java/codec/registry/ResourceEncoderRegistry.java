/*
 * Maps resource classes to ResourceEncoders. It scans registrations in order and returns the first
 * encoder whose registered class is the requested class or one of its supertypes, or null if none
 * fits. The list is only touched inside synchronized methods.
 */
package codec.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codec.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    private final List<Entry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void register(
            @NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(new Entry<>(resourceClass, encoder));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        // If CharSequence is registered before String, a String lookup stops at the CharSequence
        // entry, so registration order decides precedence.
        final int size = encoders.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = encoders.get(i);
            if (entry.handles(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }

        return null;
    }

    private static final class Entry<T> {
        private final Class<T> resourceClass;
        final ResourceEncoder<T> encoder;

        Entry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> resourceClass) {
            return this.resourceClass.isAssignableFrom(resourceClass);
        }
    }
}
