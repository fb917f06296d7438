/*
 * Dagger Factory that builds a TelmeViaStore from a TelmeViaStoreFactory through
 * TelmeViaModule.Companion.createBadgeController. get() asks the injected provider for a factory
 * on every call and caches nothing.
 */
package telmevia;

import telmevia.store.TelmeViaStore;
import telmevia.store.TelmeViaStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BadgeRepositoryProvider implements Factory<TelmeViaStore> {
    private final javax.inject.Provider<TelmeViaStoreFactory> storeFactoryProvider;

    public BadgeRepositoryProvider(javax.inject.Provider<TelmeViaStoreFactory> storeFactoryProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
    }

    @Override
    public TelmeViaStore get() {
        return provideBadgeRepository(storeFactoryProvider.get());
    }

    /**
     * Static form, usable without an instance; it throws NullPointerException when the module
     * returns null, so callers never receive null.
     */
    public static TelmeViaStore provideBadgeRepository(TelmeViaStoreFactory storeFactory) {
        return Preconditions.checkNotNullFromProvides(TelmeViaModule.Companion.createBadgeController(storeFactory));
    }
}
