package telmevia;

import telmevia.store.TelmeViaStore;
import telmevia.store.TelmeViaStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BadgeRepositoryProvider implements Factory<TelmeViaStore> {
    /**
     * Throws NullPointerException if the module returns null for this store factory.
     */
    public static TelmeViaStore provideBadgeRepository(TelmeViaStoreFactory storeFactory) {
        return Preconditions.checkNotNullFromProvides(TelmeViaModule.INSTANCE.provideTelmeViaStore(storeFactory));
    }
}
