/*
 * Generic callback for configuration updates. Only onUpdated must be implemented, and both update
 * methods may receive null.
 */
package mobi.garlavel.app;

import androidx.annotation.Nullable;

public interface ProductParamsUpdateListener<T> {
    default void onReceived() {
    }

    void onUpdated(@Nullable T configuration);

    default void onError() {
    }

    default void onInstantUpdated(@Nullable T configuration) {
    }
}
