package notifications.setup;

import analytics.AnalyticsClient;
import analytics.AnalyticsService;

import com.snapchat.kit.sdk.core.metrics.model.SkateEvent;
import com.snapchat.kit.sdk.core.metrics.model.SnapKitInitType;

import eventqueue.MetricsEventQueue;

/**
 * Implements the raw zy.c_2, so get() returns Object; create hands back a typed
 * zy.c_2<AnalyticsClient>.
 */
public final class AnalyticsClientFactory implements zy.c_2 {
    private final KitModule module;
    private final m10.a_2<com.snapchat.kit.sdk.core.config.g_2> configProvider;
    private final m10.a_2<AnalyticsService> clientProvider;
    private final m10.a_2<MetricsEventQueue<SkateEvent>> skateEventsProvider;
    private final m10.a_2<KitSession> sessionProvider;
    private final m10.a_2<SnapKitInitType> initTypeProvider;

    private AnalyticsClientFactory(KitModule mod, m10.a_2<com.snapchat.kit.sdk.core.config.g_2> config, 
            m10.a_2<AnalyticsService> client, m10.a_2<MetricsEventQueue<SkateEvent>> skateEvents, 
            m10.a_2<KitSession> session, m10.a_2<SnapKitInitType> initType) {
        this.module = mod;
        this.configProvider = config;
        this.clientProvider = client;
        this.skateEventsProvider = skateEvents;
        this.sessionProvider = session;
        this.initTypeProvider = initType;
    }

    public static zy.c_2<AnalyticsClient> create(KitModule mod, m10.a_2<com.snapchat.kit.sdk.core.config.g_2> config, 
            m10.a_2<AnalyticsService> client, m10.a_2<MetricsEventQueue<SkateEvent>> skateEvents, 
            m10.a_2<KitSession> session, m10.a_2<SnapKitInitType> initType) {
        return new AnalyticsClientFactory(mod, config, client, skateEvents, session, initType);
    }

    /**
     * All five providers are read on every call, in argument order, and the instance method on
     * module builds the client; the result goes to e_2.b with the null message.
     */
    @Override
    public final Object get() {
        return zy.e_2.b(module.provideKitClient(
            configProvider.get(),
            clientProvider.get(),
            skateEventsProvider.get(),
            sessionProvider.get(),
            initTypeProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
