/*
 * Fetches a publisher's configuration over HTTP with bounded retries and reports either the body
 * or the final failure to a single Listener. fetchConfiguration stores the publisher id and
 * listener, resets the retry counter and starts a request. Responses other than 200, and transport
 * failures, go through retryAfterError, which either gives up and reports or retries. HTTP
 * failures are retried at once, while connection failures made offline wait for the network
 * monitor to report being online. callInProgress marks a fetch as active, and only a success or
 * the final error clears it.
 */
package com.smaato.sdk.ub.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Headers;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class ConfigurationNetworkLoader {

    private static final long MILLIS_IN_A_DAY = TimeUnit.DAYS.toMillis(1);

    @NonNull
    private final HttpClient httpClient;
    @NonNull
    private final NetworkStateMonitor networkStateMonitor;

    @Nullable
    private String publisherId;
    @Nullable
    private Listener listener;
    @Nullable
    private volatile Call callInProgress;

    @NonNull
    private final AtomicInteger numberOfRetries = new AtomicInteger();
    @NonNull
    private CurrentTimeProvider currentTimeProvider;
    private final String configurationUrl;
    private final Integer maximumRetriesNumber;

    @NonNull
    private final NetworkStateMonitor.Callback connectionStateListener = new NetworkStateMonitor.Callback() {
        @Override
        public void onNetworkStateChanged(boolean isOnline) {
            if (isOnline) {
                networkStateMonitor.removeCallback(this);
                startRequest();
            }
        }
    };

    ConfigurationNetworkLoader(@NonNull HttpClient httpClient,
                               @NonNull NetworkStateMonitor networkStateMonitor,
                               @NonNull CurrentTimeProvider currentTimeProvider,
                               @Nullable String configurationUrl,
                               @Nullable Integer maximumRetriesNumber) {
        this.httpClient = Objects.requireNonNull(httpClient);
        this.networkStateMonitor = Objects.requireNonNull(networkStateMonitor);
        this.currentTimeProvider = Objects.requireNonNull(currentTimeProvider);
        this.configurationUrl = configurationUrl;
        this.maximumRetriesNumber = maximumRetriesNumber;
    }

    /**
     * Defaults to 5 when none is configured, so a request runs at most six times: the first
     * attempt plus five retries.
     */
    private int getMaximumRetriesNumber() {
        return maximumRetriesNumber == null ? 5 : maximumRetriesNumber;
    }

    @WorkerThread
    private void onNetworkRequestError(@NonNull Exception exception) {
        retryAfterError(Either.right(new NetworkException(exception.getMessage() != null ? exception.getMessage() : "")));
    }

    @WorkerThread
    private void onNetworkRequestSuccess(@NonNull Response response) throws IOException {
        final int code = response.responseCode();
        if (code == 200) {
            // Clearing the active-call marker before notifying allows a later fetchConfiguration
            // to start a new request.
            callInProgress = null;

            final byte[] body = TextUtils.getByteArray(response.body().source());
            Objects.onNotNull(listener, listener -> listener.onSuccess(new String(body)));
        } else {
            retryAfterError(Either.left(new HttpException(
                    "Request failed with responseCode = " + code,
                    response)));
        }
    }

    private void retryAfterError(@NonNull Either<HttpException, NetworkException> error) {
        // The counter is checked before it is incremented. With a limit of 5, it reaches 5 after
        // five retries, and the sixth failure is reported to the listener.
        if (numberOfRetries.get() >= getMaximumRetriesNumber()) {
            callInProgress = null;
            Objects.onNotNull(listener, listener -> listener.onError(error));
            return;
        }
        numberOfRetries.incrementAndGet();

        // A right side that is set means a transport failure, which may have to wait for
        // connectivity.
        if (error.right() != null) {
            retryAfterNetworkError();
        } else {
            retryAfterHttpError();
        }
    }

    private void retryAfterHttpError() {
        // just try to perform this request again
        startRequest();
    }

    private void retryAfterNetworkError() {
        // if we are offline, retry when connection is restored
        if (networkStateMonitor.isOnline()) {
            startRequest();
        } else {
            networkStateMonitor.addCallback(connectionStateListener);
        }
    }

    @WorkerThread
    private synchronized void startRequest() {
        final long configurationTimestampMillis = currentTimeProvider.currentMillisUtc();
        // Truncates the current UTC time to the start of its day. For example, 90,000,000 ms (one
        // day plus 3,600,000 ms) becomes 86,400,000 ms and is sent as 86400 seconds in the tv
        // header.
        final long daysCurrentMillis = (configurationTimestampMillis / MILLIS_IN_A_DAY) * MILLIS_IN_A_DAY;
        final long daysCurrentSecs = daysCurrentMillis / 1000;

        final Headers headers = Headers.builder().put("tv", String.valueOf(daysCurrentSecs)).build();

        final Request request = Request.get(String.format("%s/%s.cfg1", configurationUrl, publisherId))
                .buildUpon().headers(headers).build();
        callInProgress = httpClient.newCall(request);
        callInProgress.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull Exception exception) {
                onNetworkRequestError(exception);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Exceptions raised while reading the body, such as an IOException, go down the
                // same path as transport failures, so they count against the retries as network
                // errors.
                try {
                    onNetworkRequestSuccess(response);
                } catch (Exception e) {
                    onNetworkRequestError(e);
                }
            }
        });
    }

    @WorkerThread
    synchronized void fetchConfiguration(@NonNull String publisherId, @NonNull Listener listener) {
        // A second call made while a request or an offline wait is active is dropped, and the
        // listener passed with it is not called.
        if (callInProgress != null) {
            return;
        }
        // The retry paths reuse the listener and publisher id stored here, so each new fetch
        // resets the counter and replaces both.
        numberOfRetries.set(0);
        this.listener = listener;
        this.publisherId = publisherId;
        startRequest();
    }

    @WorkerThread
    interface Listener {

        void onSuccess(@NonNull String body);
        void onError(@NonNull Either<HttpException, NetworkException> error);
    }

    final static class NetworkException extends Exception {
        private NetworkException(@NonNull String message) {
            super(message);
        }
    }

    /**
     * Keeps the response so that the configuration loader can read its status code.
     */
    final static class HttpException extends Exception {

        @NonNull
        private final Response response;

        private HttpException(@NonNull String message, @NonNull Response response) {
            super(message);
            this.response = response;
        }

        @NonNull
        Response getResponse() {
            return response;
        }
    }
}
