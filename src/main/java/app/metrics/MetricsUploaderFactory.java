package app.metrics;

import android.content.SharedPreferences;

import com.snapchat.kit.sdk.core.metrics.MetricsClient;

import zy.c_2;

/**
 * Builds a MetricsUploader from three providers, which are pulled again on every get().
 */
public final class MetricsUploaderFactory implements c_2 {
    private final m10.a_2<com.snapchat.kit.sdk.core.metrics.b.a_2> clientFactoryProvider;
    private final m10.a_2<MetricsClient> metricsClientProvider;
    private final m10.a_2<SharedPreferences> preferencesProvider;

    /**
     * Private constructor, so instances come only from create.
     */
    private MetricsUploaderFactory(m10.a_2<SharedPreferences> preferencesProvider, m10.a_2<MetricsClient> metricsClientProvider, m10.a_2<com.snapchat.kit.sdk.core.metrics.b.a_2> clientFactoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.metricsClientProvider = metricsClientProvider;
        this.clientFactoryProvider = clientFactoryProvider;
    }

    public static c_2<MetricsUploader> create(m10.a_2<SharedPreferences> preferencesProvider, m10.a_2<MetricsClient> metricsClientProvider, m10.a_2<com.snapchat.kit.sdk.core.metrics.b.a_2> clientFactoryProvider) {
        return new MetricsUploaderFactory(preferencesProvider, metricsClientProvider, clientFactoryProvider);
    }

    @Override
    public final Object get() {
        // Each call returns a new uploader rather than a shared one.
        return new MetricsUploader(this.preferencesProvider.get(), this.metricsClientProvider.get(), this.clientFactoryProvider.get());
    }
}
