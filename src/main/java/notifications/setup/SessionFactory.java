/*
 * Produces ForegroundObserver instances for dagger. Each get() takes an AnalyticsClient from the
 * provider and passes it to the static KitModule.provideForegroundObserver, and a null result
 * throws with the dagger message. The stored module is never read.
 */
package notifications.setup;

import analytics.AnalyticsClient;

public final class SessionFactory implements dagger.internal.Factory {
    private final KitModule module;
    private final javax.inject.Provider<AnalyticsClient> clientProvider;

    private SessionFactory(KitModule mod, javax.inject.Provider<AnalyticsClient> client) {
        this.module = mod;
        this.clientProvider = client;
    }

    public static dagger.internal.Factory<ForegroundObserver> create(KitModule mod, javax.inject.Provider<AnalyticsClient> client) {
        return new SessionFactory(mod, client);
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
            KitModule.provideForegroundObserver(
                clientProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
