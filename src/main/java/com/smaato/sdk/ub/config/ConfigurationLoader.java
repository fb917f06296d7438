/*
 * Decides for each publisher whether a configuration comes from local storage, from a DNS record
 * or from the network. It delivers the result through a Listener as an Either whose left side is a
 * Configuration and whose right side is a loading failure. fetchConfiguration checks storage
 * first, then the DNS record lookup, and falls back to the network loader only when neither
 * settles the case. Network results arrive through an inner listener, which turns HTTP codes,
 * connection failures and unparseable bodies into ConfigurationLoadingException values that carry
 * an Error code.
 */
package com.smaato.sdk.ub.config;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.NullableFunction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads {@link Configuration} from network depending on cache state
 */
final class ConfigurationLoader {

    @NonNull
    private final ConfigurationNetworkLoader loader;
    @NonNull
    private final CurrentTimeProvider currentTimeProvider;
    @NonNull
    private final ConfigurationStorage configurationStorage;
    /**
     * Maps a publisher id to its DNS record, or to null when none is available; a null result
     * sends the request straight to the network.
     */
    @NonNull
    private final NullableFunction<String, DnsRecord> dnsRecordProvider;

    ConfigurationLoader(@NonNull ConfigurationNetworkLoader loader,
                        @NonNull CurrentTimeProvider currentTimeProvider,
                        @NonNull ConfigurationStorage configurationStorage,
                        @NonNull NullableFunction<String, DnsRecord> dnsRecordProvider) {
        this.loader = Objects.requireNonNull(loader);
        this.currentTimeProvider = Objects.requireNonNull(currentTimeProvider);
        this.configurationStorage = Objects.requireNonNull(configurationStorage);
        this.dnsRecordProvider = Objects.requireNonNull(dnsRecordProvider);
    }

    @WorkerThread
    private void loadConfigFromSoma(@NonNull String publisherId,
                                    @NonNull Listener listener) {

        // The inner listener wraps the caller's listener so that network outcomes reach it as
        // Either results.
        loader.fetchConfiguration(
                publisherId,
                new ConfigurationNetworkLoaderListener(listener, currentTimeProvider));
    }

    @WorkerThread
    void fetchConfiguration(@NonNull String publisherId, @NonNull Listener listener) {
        Objects.requireNonNull(publisherId);
        Objects.requireNonNull(listener);

        // A cached configuration that has not expired wins outright and skips both the DNS lookup
        // and the network.
        final Configuration cachedConfig = configurationStorage.load(publisherId);
        if (cachedConfig != null && !cachedConfig.isExpired()) {
            listener.onResult(Either.left(cachedConfig));
            return;
        }

        final DnsRecord dnsRecord = dnsRecordProvider.apply(publisherId);
        if (dnsRecord == null) {
            loadConfigFromSoma(publisherId, listener);
            return;
        }

        // A record without a publisher config yields a configuration created from the record's
        // timestamp alone, with no network call.
        if (!dnsRecord.hasConfigForPublisher()) {
            listener.onResult(Either.left(Configuration.create(dnsRecord.getTimestampMillis())));
            return;
        }

        // Reaching this point, cachedConfig is either null or expired, yet an expired cache is
        // still reused when the record is strictly older than the cache time. For example, a
        // record timestamp of 1000 against a cache time of 2000 reuses the cache, while equal
        // timestamps of 2000 and 2000 go to the network.
        if (cachedConfig != null && dnsRecord.getTimestampMillis() < cachedConfig.getCachedAtTimestamp()) {
            listener.onResult(Either.left(cachedConfig));
        } else {
            loadConfigFromSoma(publisherId, listener);
        }
    }

    @WorkerThread
    interface Listener {
        void onResult(@NonNull Either<Configuration, ConfigurationLoadingException> either);
    }

    private final class ConfigurationNetworkLoaderListener implements ConfigurationNetworkLoader.Listener {

        @NonNull
        private final Listener listener;
        @NonNull
        private final CurrentTimeProvider currentTimeProvider;

        private ConfigurationNetworkLoaderListener(@NonNull Listener listener, CurrentTimeProvider currentTimeProvider) {
            this.currentTimeProvider = Objects.requireNonNull(currentTimeProvider);
            this.listener = Objects.requireNonNull(listener);
        }

        @NonNull
        private Error mapToUbErrorCode(int httpCode) {
            if (httpCode >= 500) {
                return Error.CONFIG_SERVER_UNAVAILABLE;
            }
            if (httpCode >= 400) {
                return Error.CONFIG_BAD_SERVER_SETTINGS;
            }
            return Error.CONFIG_SERVER_UNAVAILABLE;
        }

        @Override
        public void onError(@NonNull Either<ConfigurationNetworkLoader.HttpException, ConfigurationNetworkLoader.NetworkException> error) {
            // The left side holds an HTTP failure. When it is absent, the failure was at the
            // connection level and gets a fixed message.
            final ConfigurationNetworkLoader.HttpException httpException = error.left();

            if (httpException != null) {
                final int httpCode = httpException.getResponse().responseCode();
                final Error ubErrorCode = mapToUbErrorCode(httpCode);

                // A null exception message becomes an empty string, because this exception's
                // constructor requires a non-null message.
                final ConfigurationLoadingException loadingException = new ConfigurationLoadingException(
                        ubErrorCode,
                        httpException.getMessage() != null ? httpException.getMessage() : ""
                );

                listener.onResult(Either.right(loadingException));
            } else {
                final ConfigurationLoadingException loadingException = new ConfigurationLoadingException(
                        Error.CONFIG_SERVER_UNAVAILABLE,
                        "Failed to fetch a Configuration: problems with connection to the server"
                );

                listener.onResult(Either.right(loadingException));
            }
        }

        @Override
        public void onSuccess(@NonNull String body) {
            // A JSONException, whether from the JSONObject constructor or from
            // Configuration.create, is reported as CONFIG_CANNOT_PARSE with the parse error kept
            // as the cause.
            try {
                final Configuration configuration = Configuration.create(
                        currentTimeProvider,
                        new JSONObject(body)
                );
                listener.onResult(Either.left(configuration));
            } catch (JSONException e) {
                final ConfigurationLoadingException loadingException = new ConfigurationLoadingException(
                        Error.CONFIG_CANNOT_PARSE,
                        "Error while loading Configuration. Unable to parse Configuration response",
                        e
                );
                listener.onResult(Either.right(loadingException));
            }
        }
    }
}
