package notifications.setup;

import analytics.AnalyticsClient;

/**
 * create exposes this as a provider of ForegroundObserver, not of a session.
 */
public final class SessionFactory implements zy.c_2 {
    private final KitModule module;
    private final m10.a_2<AnalyticsClient> clientProvider;

    private SessionFactory(KitModule mod, m10.a_2<AnalyticsClient> client) {
        this.module = mod;
        this.clientProvider = client;
    }

    public static zy.c_2<ForegroundObserver> create(KitModule mod, m10.a_2<AnalyticsClient> client) {
        return new SessionFactory(mod, client);
    }

    /**
     * Each call reads the client provider and asks the static KitModule.provideForegroundObserver
     * for an observer.
     */
    @Override
    public final Object get() {
        return zy.e_2.b(
            KitModule.provideForegroundObserver(
                clientProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
