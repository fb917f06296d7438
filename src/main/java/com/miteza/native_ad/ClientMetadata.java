/*
 * Process-wide singleton that answers whether the network is available by delegating to a
 * ConnectionInfoProvider, which can only be set from within this package.
 */
package com.miteza.native_ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.garlavel.ConnectionInfoProvider;

public class ClientMetadata {
    private static final ClientMetadata INSTANCE = new ClientMetadata();

    /**
     * Declared volatile so a provider set on one thread is seen by isNetworkAvailable on other
     * threads.
     */
    @Nullable
    private volatile ConnectionInfoProvider connectionInfoProvider;

    @NonNull
    public static ClientMetadata getInstance() {
        return INSTANCE;
    }

    void setConnectionInfoProvider(@NonNull final ConnectionInfoProvider connectionInfoProvider) {
        this.connectionInfoProvider = connectionInfoProvider;
    }

    public boolean isNetworkAvailable() {
        // The provider is read once into a local so the null check and the call use the same
        // object even if it is replaced meanwhile. With no provider set, the result is false.
        final ConnectionInfoProvider provider = connectionInfoProvider;
        return provider != null && provider.isNetworkAvailable();
    }
}
