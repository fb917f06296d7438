/*
 * Builds an AnalyticsClient for dagger by taking one value from each of five providers and passing
 * them to KitModule.provideKitClient. The private constructor leaves the static create method as
 * the only way to get an instance, and create only stores the module and providers without calling
 * any of them. Each get() call asks every provider for its value in a fixed order (config,
 * analytics service, skate event queue, session, init type). A null result from the module ends
 * the call with the dagger null message instead of being returned.
 */
package notifications.setup;

import analytics.AnalyticsClient;
import analytics.AnalyticsService;

import com.snapchat.kit.sdk.core.metrics.model.SkateEvent;
import com.snapchat.kit.sdk.core.metrics.model.SnapKitInitType;

import eventqueue.MetricsEventQueue;

/**
 * Implements the raw dagger.internal.Factory, so get() returns Object; create hands back a typed
 * dagger.internal.Factory<AnalyticsClient>.
 */
public final class AnalyticsClientFactory implements dagger.internal.Factory {
    /**
     * The providers are not read until get(), so a failing provider shows up only when the client
     * is requested, not when the factory is created.
     */
    private final KitModule module;
    private final javax.inject.Provider<com.snapchat.kit.sdk.core.config.g_2> configProvider;
    private final javax.inject.Provider<AnalyticsService> clientProvider;
    private final javax.inject.Provider<MetricsEventQueue<SkateEvent>> skateEventsProvider;
    private final javax.inject.Provider<KitSession> sessionProvider;
    private final javax.inject.Provider<SnapKitInitType> initTypeProvider;

    private AnalyticsClientFactory(KitModule mod, javax.inject.Provider<com.snapchat.kit.sdk.core.config.g_2> config, 
            javax.inject.Provider<AnalyticsService> client, javax.inject.Provider<MetricsEventQueue<SkateEvent>> skateEvents, 
            javax.inject.Provider<KitSession> session, javax.inject.Provider<SnapKitInitType> initType) {
        this.module = mod;
        this.configProvider = config;
        this.clientProvider = client;
        this.skateEventsProvider = skateEvents;
        this.sessionProvider = session;
        this.initTypeProvider = initType;
    }

    public static dagger.internal.Factory<AnalyticsClient> create(KitModule mod, javax.inject.Provider<com.snapchat.kit.sdk.core.config.g_2> config, 
            javax.inject.Provider<AnalyticsService> client, javax.inject.Provider<MetricsEventQueue<SkateEvent>> skateEvents, 
            javax.inject.Provider<KitSession> session, javax.inject.Provider<SnapKitInitType> initType) {
        return new AnalyticsClientFactory(mod, config, client, skateEvents, session, initType);
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideKitClient(
            configProvider.get(),
            clientProvider.get(),
            skateEventsProvider.get(),
            sessionProvider.get(),
            initTypeProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
