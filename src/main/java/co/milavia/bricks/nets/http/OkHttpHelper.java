/*
 * Builds configured OkHttp clients. Builder collects timeouts, cache, pool, dispatcher, headers
 * and interceptors, and build() turns them into one OkHttpClient. It adds HeaderInterceptor as a
 * network interceptor for the collected headers and PurgeInterceptor as the last application
 * interceptor. Builder(OkHttpClient) works the other way: it copies an existing client's settings
 * and folds this helper's own interceptors back into builder state, so rebuilding a client made
 * here does not stack a second header or purge interceptor. Constructing any Builder also installs
 * the Conscrypt security provider at the highest priority.
 */
package co.milavia.bricks.nets.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import co.milavia.bricks.Assert;
import app.files.CacheDirectories;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.Provider;
import java.security.Security;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.conscrypt.Conscrypt;

public final class OkHttpHelper {

    @NonNull
    public static File getCacheHttpDir(@NonNull String subdirectory) {
        // The path is only resolved against the internal cache directory; new File does not create
        // the directory.
        return new File(CacheDirectories.getInternalCacheDir(), subdirectory);
    }

    @Nullable
    public static java.security.Provider getConscryptProvider() {
        // Called from every Builder constructor chain, which registers the result with Security.
        return Conscrypt.newProvider();
    }

    /**
     * Sets each collected name and value pair on every request passing through it.
     */
    private static class HeaderInterceptor implements Interceptor {

        /**
         * Holds the set by reference; absorbInterceptor reads this field to recover the headers
         * from a copied client.
         */
        @NonNull
        private final Set<Pair<String, String>> headers;

        public HeaderInterceptor(@NonNull final Set<Pair<String, String>> headers) {
            this.headers = headers;
        }

        @NonNull
        @Override
        public Response intercept(final Chain chain) throws IOException {
            final Request.Builder requestBuilder = chain.request().newBuilder();

            for (Pair<String, String> pair : headers) {
                // header() replaces any value already set under that name, unlike addHeader, so a
                // value set earlier in the chain is overwritten.
                requestBuilder.header(pair.first, pair.second);
            }

            return chain.proceed(requestBuilder.build());
        }
    }

    /**
     * Retries a call once after a socket timeout. It first evicts the pool's idle connections, so
     * the retry cannot pick one of them.
     */
    private static class PurgeInterceptor implements Interceptor {

        @NonNull
        private final ConnectionPool connectionPool;

        private PurgeInterceptor(@NonNull ConnectionPool connectionPool) {
            this.connectionPool = connectionPool;
        }

        @NonNull
        @Override
        public Response intercept(final Chain chain) throws IOException {
            try {
                return chain.proceed(chain.request());
            } catch (SocketTimeoutException e) {
                connectionPool.evictAll();
                // A second timeout is not caught and reaches the caller. Calling proceed twice
                // works only because build() installs this as an application interceptor, not a
                // network one.
                return chain.proceed(chain.request());
            }
        }
    }

    /**
     * Settings that need post-processing (pool, dispatcher, cache, headers, interceptors) are kept
     * in fields and applied in build(). Timeouts and similar settings go straight into the wrapped
     * OkHttpClient.Builder.
     */
    public static class Builder {

        @Nullable
        private File cacheDir;
        private long cacheSize;
        @Nullable
        private Cache cache;
        @Nullable
        private ConnectionPool connectionPool;
        @Nullable
        private Dispatcher dispatcher;
        @NonNull
        private final OkHttpClient.Builder clientBuilder;
        @NonNull
        private final Set<Interceptor> interceptors;
        @NonNull
        private final Set<Interceptor> networkInterceptors;
        /**
         * On by default; setUsePurgeInterceptor(false) leaves the timeout retry out of the built
         * client.
         */
        private boolean usePurgeInterceptor = true;
        /**
         * Kept apart from headers so build() can add it as a single UserAgentPair, and so an agent
         * taken from a copied client can be replaced with setUserAgent.
         */
        @Nullable
        private String userAgent;
        @NonNull
        private final Set<Pair<String, String>> headers;

        /**
         * Defaults are retry on connection failure, 40 s read and write timeouts, and a 20 s
         * connect timeout. The copying constructor keeps the source client's values instead.
         */
        public Builder() {
            this(new OkHttpClient.Builder());
            setRetryOnConnectionFailure(true);
            setReadTimeout(40, TimeUnit.SECONDS);
            setWriteTimeout(40, TimeUnit.SECONDS);
            setConnectionTimeout(20, TimeUnit.SECONDS);
        }

        public Builder setCache(@NonNull File cacheDir, final long sizeInBytes) {
            // Zero or negative sizes fail the assertion, and build() also skips a directory cache
            // whose size is not positive.
            Assert.assertTrue("cache size must be positive", sizeInBytes > 0L);
            this.cacheDir = cacheDir;
            this.cacheSize = sizeInBytes;

            return this;
        }

        public Builder setCache(@NonNull Cache cache) {
            this.cache = cache;

            return this;
        }

        /**
         * Every constructor runs this, so the provider insert repeats for each Builder.
         * Security.insertProviderAt returns -1 and changes nothing when a provider with that name
         * is already installed.
         */
        private Builder(@NonNull OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
            interceptors = new ArraySet<>();
            networkInterceptors = new ArraySet<>(1);
            headers = new ArraySet<>();
            java.security.Provider conscryptProvider = getConscryptProvider();
            if (conscryptProvider != null) {
                Security.insertProviderAt(conscryptProvider, 1);
            }
        }

        /**
         * Cache, pool and dispatcher are taken from the source client by reference, so clients
         * built from this builder share those objects with it.
         */
        public Builder(@NonNull OkHttpClient client) {
            this(client.newBuilder());
            Cache cache = client.cache();
            if (cache != null) {
                setCache(cache);
            }
            setConnectionPool(client.connectionPool());
            setDispatcher(client.dispatcher());

            // Interceptors move into this builder's sets and the copied lists are cleared, because
            // build() adds them again; leaving them would register each one twice.
            copyInterceptors(client);
            copyNetworkInterceptors(client);
            clientBuilder.interceptors().clear();
            clientBuilder.networkInterceptors().clear();
        }

        /**
         * Absorbed HeaderInterceptor and PurgeInterceptor entries are removed through the
         * iterator, so the set is not changed by other means while it is being iterated.
         */
        private void copyInterceptors(@NonNull OkHttpClient client) {
            interceptors.addAll(client.interceptors());
            //noinspection Java8CollectionRemoveIf
            Iterator<Interceptor> iterator = interceptors.iterator();
            while (iterator.hasNext()) {
                Interceptor interceptor = iterator.next();
                boolean absorbed = absorbInterceptor(interceptor);
                if (absorbed) {
                    iterator.remove();
                }
            }
        }

        /**
         * Applies the same filter as copyInterceptors, but while adding rather than afterwards.
         */
        private void copyNetworkInterceptors(@NonNull OkHttpClient client) {
            for (Interceptor interceptor : client.networkInterceptors()) {
                if (!absorbInterceptor(interceptor)) {
                    networkInterceptors.add(interceptor);
                }
            }
        }

        @NonNull
        private ConnectionPool createDefaultConnectionPool() {
            // Keeps up to 4 idle connections and evicts each one after 2 idle minutes.
            return new ConnectionPool(4, 2, TimeUnit.MINUTES);
        }

        /**
         * Only the first UserAgentPair found is taken. It is removed from the set so build() can
         * add a new one carrying the current userAgent, which setUserAgent may have changed.
         */
        private void extractUserAgent(@NonNull Set<Pair<String, String>> headersSet) {
            for (Iterator<Pair<String, String>> iterator = headersSet.iterator(); iterator.hasNext(); ) {
                Pair<String, String> pair = iterator.next();
                if (pair instanceof UserAgentPair) {
                    userAgent = pair.second;
                    iterator.remove();
                    break;
                }
            }
        }

        /**
         * Returns true for this helper's own interceptors, which build() recreates; a header
         * interceptor first hands over its headers. Example: a copied client whose
         * HeaderInterceptor holds Accept and a UserAgentPair ends with Accept in headers and the
         * agent value in userAgent.
         */
        private boolean absorbInterceptor(Interceptor interceptor) {
            if (interceptor instanceof HeaderInterceptor) {
                HeaderInterceptor headerInterceptor = (HeaderInterceptor) interceptor;
                headers.addAll(headerInterceptor.headers);
                extractUserAgent(headers);
                return true;
            } else return interceptor instanceof PurgeInterceptor;
        }

        /**
         * Pairs equal in both name and value collapse into one. Two pairs with the same name but
         * different values are both set, and whichever the set iterates last wins.
         */
        public Builder addHeader(Pair<String, String> header) {
            headers.add(header);
            return this;
        }

        public Builder addInterceptor(@Nullable Interceptor interceptor) {
            interceptors.add(interceptor);

            return this;
        }

        public Builder addNetworkInterceptor(@Nullable Interceptor interceptor) {
            networkInterceptors.add(interceptor);

            return this;
        }

        @NonNull
        public OkHttpClient build() {
            // The pool is resolved first because PurgeInterceptor, added at the end, must evict
            // from the same pool the client uses.
            if (connectionPool == null) {
                connectionPool = createDefaultConnectionPool();
            }
            clientBuilder.connectionPool(connectionPool);

            if (dispatcher != null) {
                clientBuilder.dispatcher(dispatcher);
            }

            // An explicit Cache wins over a directory and size. The final branch clears any cache
            // inherited by a copied builder.
            if (cache != null) {
                clientBuilder.cache(cache);
            } else if (cacheDir != null && cacheSize > 0L) {
                clientBuilder.cache(new Cache(cacheDir, cacheSize));
            } else {
                clientBuilder.cache(null);
            }

            // ArraySet iterates in hash order, not insertion order, so interceptors are not
            // guaranteed to run in the order they were added.
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }

            // Adds the agent to the builder's own header set, which the HeaderInterceptor then
            // holds.
            if (!TextUtils.isEmpty(userAgent)) {
                headers.add(new UserAgentPair("User-Agent", userAgent));
            }
            if (headers.size() > 0) {
                // Installed before the caller's network interceptors, so those see the headers
                // already set.
                clientBuilder.addNetworkInterceptor(new HeaderInterceptor(headers));
            }

            for (Interceptor interceptor: networkInterceptors) {
                clientBuilder.addNetworkInterceptor(interceptor);
            }

            if (usePurgeInterceptor) {
                // Added after all other application interceptors, so it sits closest to the
                // network and its retry re-runs only what lies below it, not the caller's
                // application interceptors.
                clientBuilder.addInterceptor(new PurgeInterceptor(connectionPool));
            }

            return clientBuilder.build();
        }

        public Builder connectionSpecs(@NonNull List<ConnectionSpec> connectionSpecs) {
            clientBuilder.connectionSpecs(connectionSpecs);

            return this;
        }

        /**
         * Sets 5 s for connect, read and write. Call it after any other timeout setter, because
         * whichever setter runs last wins.
         */
        public Builder eagerClient() {
            setWriteTimeout(5, TimeUnit.SECONDS);
            setReadTimeout(5, TimeUnit.SECONDS);
            setConnectionTimeout(5, TimeUnit.SECONDS);

            return this;
        }

        /**
         * Limits the whole call, not a single phase; OkHttp's default of zero means no limit.
         */
        public Builder setCallTimeout(final int callTimeout, @NonNull final TimeUnit unit) {
            clientBuilder.callTimeout(callTimeout, unit);
            return this;
        }

        public Builder setConnectionPool(@NonNull ConnectionPool connectionPool) {
            this.connectionPool = connectionPool;

            return this;
        }

        public Builder setConnectionTimeout(final int connectionTimeout, @NonNull TimeUnit unit) {
            clientBuilder.connectTimeout(connectionTimeout, unit);

            return this;
        }

        public Builder setDispatcher(@NonNull Dispatcher dispatcher) {
            this.dispatcher = dispatcher;

            return this;
        }

        public Builder setEventListener(@Nullable final EventListener eventListener) {
            clientBuilder.eventListener(eventListener);
            return this;
        }

        public Builder setPingInterval(int pingInterval, @NonNull TimeUnit unit) {
            clientBuilder.pingInterval(pingInterval, unit);

            return this;
        }

        public Builder setReadTimeout(final int readTimeout, @NonNull TimeUnit unit) {
            clientBuilder.readTimeout(readTimeout, unit);

            return this;
        }

        public Builder setRetryOnConnectionFailure(final boolean retryOnConnectionFailure) {
            clientBuilder.retryOnConnectionFailure(retryOnConnectionFailure);

            return this;
        }

        public Builder setUsePurgeInterceptor(boolean usePurgeInterceptor) {
            this.usePurgeInterceptor = usePurgeInterceptor;
            return this;
        }

        /**
         * Overrides any agent taken from a copied client.
         */
        public Builder setUserAgent(@NonNull String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setWriteTimeout(int writeTimeout, TimeUnit unit) {
            clientBuilder.writeTimeout(writeTimeout, unit);

            return this;
        }

    }

    /**
     * Marks the User-Agent pair so extractUserAgent can tell it apart from ordinary headers.
     * Equality still follows Pair, so a plain Pair with the same name and value counts as equal.
     */
    private static class UserAgentPair extends Pair<String, String> {
        public UserAgentPair(
                @Nullable final String first,
                @Nullable final String second) {
            super(first, second);
        }
    }
}
