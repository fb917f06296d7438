/*
 * Static holder for the initializer wrapper: get throws IllegalStateException until init has
 * stored one, and each init call replaces the stored wrapper.
 */
package com.mopub.garlavel;

import androidx.annotation.NonNull;

public class MopubSyncInitializerHolder {

    private static IMopubInitializerWrapper initializerWrapper = null;

    private MopubSyncInitializerHolder() {
    }

    @NonNull
    public static IMopubInitializerWrapper get() {
        if (initializerWrapper != null) {
            return initializerWrapper;
        }
        throw new IllegalStateException("Mopub initializer is null");
    }

    public static void init(@NonNull IMopubInitializerWrapper initializerWrapper) {
        MopubSyncInitializerHolder.initializerWrapper = initializerWrapper;
    }
}
