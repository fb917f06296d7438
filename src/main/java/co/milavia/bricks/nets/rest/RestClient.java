/*
 * Builds one Retrofit instance from a fluent builder and hands out service implementations from
 * it. build checks the base URL and gathers the builder's headers into a fresh set, plus Accept
 * and User-Agent headers when those fields are non-empty. The constructor turns the headers into
 * an OkHttp interceptor on a copy of the supplied client, registers the caller's call-adapter
 * factories, and appends an RxJava2 adapter factory last.
 */
package co.milavia.bricks.nets.rest;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Wraps an Retrofit instance configured from a RestClientBuilder. Service interfaces are obtained
 * through create.
 */
public class RestClient
{
    public static class RestClientBuilder
    {
        private final Set<RestHeader> headers = new ArraySet<>();
        private final Set<retrofit2.CallAdapter.Factory> callAdapterFactories = new ArraySet<>();
        private String baseUrl;
        private OkHttpClient client;
        @Nullable
        private ExecutorService callbackExecutor;
        private String userAgent;
        private retrofit2.Converter.Factory converterFactory;
        private String accept;

        public RestClient build()
        {
            // A missing base URL fails here with NullPointerException rather than later inside
            // Retrofit.
            if (baseUrl == null)
                throw new NullPointerException();

            // Because the set is copied, headers added to the builder after build do not reach the
            // built client; the header objects themselves are shared.
            Set<RestHeader> headers = new ArraySet<>();
            headers.addAll(this.headers);

            if (!TextUtils.isEmpty(userAgent))
            {
                headers.add(new RestHeader()
                {
                    @Override
                    public String getName()
                    {
                        return "User-Agent";
                    }

                    @Override
                    public String getValue()
                    {
                        return userAgent;
                    }
                });
            }

            if (!TextUtils.isEmpty(accept))
            {
                // getValue reads the builder's field on every request, so a later setAccept on
                // this builder changes what the built client sends.
                headers.add(new RestHeader()
                {
                    @Override
                    public String getName()
                    {
                        return "Accept";
                    }

                    @Override
                    public String getValue()
                    {
                        return accept;
                    }
                });
            }

            return new RestClient(client, baseUrl, converterFactory, callbackExecutor, headers, callAdapterFactories);
        }

        public RestClientBuilder addHeader(RestHeader header)
        {
            // Headers are kept in a set, so adding the same RestHeader instance twice stores it
            // once.
            headers.add(header);
            return this;
        }

        public RestClientBuilder setAccept(String accept)
        {
            this.accept = accept;
            return this;
        }

        public RestClientBuilder setClient(OkHttpClient client)
        {
            this.client = client;
            return this;
        }

        public RestClientBuilder setConverterFactory(retrofit2.Converter.Factory converterFactory)
        {
            this.converterFactory = converterFactory;
            return this;
        }

        public RestClientBuilder setBaseUrl(String baseUrl)
        {
            this.baseUrl = baseUrl;
            return this;
        }

        public RestClientBuilder setCallbackExecutor(@Nullable ExecutorService callbackExecutor)
        {
            this.callbackExecutor = callbackExecutor;
            return this;
        }
    }

    // Adds every currently actual header to each outgoing request
    private static class HeaderInterceptor implements Interceptor
    {
        @NonNull
        private final Set<RestHeader> headers;

        public HeaderInterceptor(@NonNull Set<RestHeader> headers)
        {
            this.headers = headers;
        }

        @NonNull
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException
        {
            // OkHttp requests are immutable, so each header rebuilds the request. addHeader
            // appends, so a name already on the request is sent twice rather than replaced.
            Request request = chain.request();

            for (RestHeader header : headers)
            {
                // isActual is checked on each request, which lets a header switch itself off
                // without rebuilding the client.
                if (header.isActual())
                    request = request.newBuilder().addHeader(header.getName(), header.getValue()).build();
            }

            return chain.proceed(request);
        }
    }

    private final Retrofit retrofit;

    private RestClient(@Nullable OkHttpClient client, String baseUrl, @Nullable retrofit2.Converter.Factory converterFactory,
                       @Nullable ExecutorService callbackExecutor, Set<RestHeader> headers,
                       Set<retrofit2.CallAdapter.Factory> callAdapterFactories)
    {
        Retrofit.Builder builder = new Retrofit.Builder();

        // Headers are attached only when a client is supplied; with no client, Retrofit creates
        // its own and the headers set goes unused.
        if (client != null)
        {
            OkHttpClient httpClient = client;
            if (headers != null && headers.size() > 0)
                httpClient = httpClient.newBuilder().addInterceptor(new HeaderInterceptor(headers)).build();
            builder.client(httpClient);
        }

        // Without an executor, Retrofit's Android default, the main thread, delivers asynchronous
        // callbacks.
        if (callbackExecutor != null)
            builder.callbackExecutor(callbackExecutor);

        builder.baseUrl(baseUrl);
        if (converterFactory != null)
            builder.addConverterFactory(converterFactory);

        // The caller's factories are registered before RxJava2CallAdapterFactory.create().
        for (retrofit2.CallAdapter.Factory factory : callAdapterFactories)
            builder.addCallAdapterFactory(factory);

        // Retrofit tries adapter factories in registration order, so this one only handles return
        // types that the earlier factories declined.
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());

        retrofit = builder.build();
    }

    public <T> T create(Class<T> service)
    {
        // Retrofit builds a proxy implementing the service interface on each call.
        return retrofit.create(service);
    }
}
