/*
 * Wraps a Retrofit instance built from an endpoint and an optional OkHttp client, converter,
 * callback executor and call adapter factories. Builder gathers these along with header providers,
 * and turns a user agent and an Accept value into two more providers. The private constructor
 * applies the headers through an interceptor on a derived client. Service interfaces are then
 * obtained with create(), which delegates to Retrofit.
 */
package co.milavia.bricks.nets.rest;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RestDecorator {

    @NonNull
    private final Retrofit retrofit;

    private RestDecorator(
            @Nullable OkHttpClient client,
            String endpoint,
            @Nullable Converter.Factory converter,
            @Nullable ExecutorService executorService,
            @NonNull Set<RestHeader> headerProviders,
            @NonNull Set<CallAdapter.Factory> callAdapterFactories
    ) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        //Собираем окончательно клиент и добавляем костыли для хэдеров
        if (client != null) {
            // newBuilder() shares the given client's pool, dispatcher and cache, and the
            // interceptor is appended after that client's own application interceptors. With no
            // client, Retrofit creates its own default client and the header providers are not
            // applied.
            if (headerProviders != null && headerProviders.size() > 0) {
                client =
                        client.newBuilder()
                        .addInterceptor(new RestHeaderInterceptor(headerProviders))
                                .build();
            }
            retrofitBuilder.client(client);
        }
        //Выставляем экзекьютор
        if (executorService != null) {
            retrofitBuilder.callbackExecutor(executorService);
        }
        //Ставим остальное
        retrofitBuilder.baseUrl(endpoint);
        if (converter != null) {
            retrofitBuilder.addConverterFactory(converter);
        }

        // Retrofit asks factories in the order they were added, so factories from the Builder take
        // precedence over the RxJava2 factory appended after them.
        for (CallAdapter.Factory factory : callAdapterFactories) {
            retrofitBuilder.addCallAdapterFactory(factory);
        }

        retrofitBuilder
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        retrofit = retrofitBuilder.build();
    }

    public <T> T create(Class<T> sch) {
        return retrofit.create(sch);
    }

    @NonNull
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Reads every provider on each request, so a provider can change its value, or drop out
     * through isActual, between calls.
     */
    private static class RestHeaderInterceptor implements Interceptor {

        @NonNull
        private final Set<RestHeader> headerProviders;

        public RestHeaderInterceptor(@NonNull Set<RestHeader> headerProviders) {
            this.headerProviders = headerProviders;
        }

        @NonNull
        @Override
        public Response intercept(final Chain chain) throws IOException {
            Request request = chain.request();

            for (RestHeader headerProvider : headerProviders) {
                if (headerProvider.isActual()) {
                    request = request
                            .newBuilder()
                            .addHeader(headerProvider.getName(), headerProvider.getValue())
                            .build();
                }
            }

            return chain.proceed(request);
        }
    }

    public static class Builder {

        @NonNull
        private final Set<CallAdapter.Factory> callAdapterFactories;
        /**
         * client, converter and executorService may stay null; only endpoint is required by
         * build().
         */
        private OkHttpClient client;
        private String acceptHeader;
        private String endpoint;
        @NonNull
        private final Set<RestHeader> headerProviders;
        @Nullable
        private ExecutorService executorService;
        private Converter.Factory converter;
        @Nullable
        private String userAgent;

        public Builder () {
            headerProviders = new ArraySet<>();
            // Because these are sets, registering the same provider or factory object twice keeps
            // one copy.
            callAdapterFactories = new ArraySet<>();
        }

        public Builder addFactory(CallAdapter.Factory factory) {
            callAdapterFactories.add(factory);
            return this;
        }

        @NonNull
        public RestDecorator build() {
            Objects.requireNonNull(endpoint);
            // Copying keeps the extra User-Agent and Accept providers out of the builder's own
            // set, so repeated build() calls do not pile them up.
            Set<RestHeader> headers = new ArraySet<>();
            headers.addAll(headerProviders);
            if (!TextUtils.isEmpty(userAgent)) {
                // The anonymous providers read userAgent and acceptHeader from this builder
                // whenever getValue runs, so later setter calls change what an already built
                // decorator sends; isActual comes from RestHeader itself.
                headers.add(
                        new RestHeader() {
                            @NonNull
                            @Override
                            public String getName() {
                                return "User-Agent";
                            }

                            @NonNull
                            @Override
                            public String getValue() {
                                return userAgent;
                            }
                        }
                );
            }
            if (!TextUtils.isEmpty(acceptHeader)) {
                headers.add(
                        new RestHeader() {
                            @NonNull
                            @Override
                            public String getName() {
                                return "Accept";
                            }

                            @NonNull
                            @Override
                            public String getValue() {
                                return acceptHeader;
                            }
                        }
                );
            }
            return new RestDecorator(client, endpoint, converter, executorService, headers, callAdapterFactories);
        }

        public Builder registerHeaderProvider(RestHeader headerProvider) {
            headerProviders.add(headerProvider);
            return this;
        }

        public Builder setAcceptHeader(@Nullable String acceptHeader) {
            this.acceptHeader = acceptHeader;
            return this;
        }

        public Builder setClient(@Nullable OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setConverter(@Nullable Converter.Factory factory) {
            this.converter = factory;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setExecutorService(@Nullable ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public Builder setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
    }
}
