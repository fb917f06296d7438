/*
 * Dagger factory that builds a MetricsUploader from three injected providers for the preferences,
 * the metrics client and the clientFactory helper.
 */
package app.metrics;

import android.content.SharedPreferences;

import com.snapchat.kit.sdk.core.metrics.MetricsClient;

import dagger.internal.Factory;

public final class MetricsUploaderFactory implements Factory {
    private final javax.inject.Provider<com.snapchat.kit.sdk.core.metrics.b.a_2> clientFactoryProvider;
    private final javax.inject.Provider<MetricsClient> metricsClientProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    private MetricsUploaderFactory(javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<MetricsClient> metricsClientProvider, javax.inject.Provider<com.snapchat.kit.sdk.core.metrics.b.a_2> clientFactoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.metricsClientProvider = metricsClientProvider;
        this.clientFactoryProvider = clientFactoryProvider;
    }

    /**
     * The constructor is private, so this is the only way to get an instance, and the providers
     * are stored without being called.
     */
    public static Factory<MetricsUploader> create(javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<MetricsClient> metricsClientProvider, javax.inject.Provider<com.snapchat.kit.sdk.core.metrics.b.a_2> clientFactoryProvider) {
        return new MetricsUploaderFactory(preferencesProvider, metricsClientProvider, clientFactoryProvider);
    }

    @Override
    public final Object get() {
        // Every call builds a new MetricsUploader and calls all three providers again, so nothing
        // is cached here, and whether the arguments are shared instances depends on those
        // providers.
        return new MetricsUploader(this.preferencesProvider.get(), this.metricsClientProvider.get(), this.clientFactoryProvider.get());
    }
}
