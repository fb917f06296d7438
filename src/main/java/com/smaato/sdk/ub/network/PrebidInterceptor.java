/*
 * Network interceptor that copies each outgoing request with client, JSON content-type and session
 * headers added, then passes the copy down the chain. The session id is fixed at construction, so
 * one instance tags every request it sees with the same id.
 */
package com.smaato.sdk.ub.network;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.network.Headers;
import com.smaato.sdk.core.network.Interceptor;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.Response;

import java.io.IOException;

public class PrebidInterceptor implements Interceptor {

    @NonNull
    private final String sessionId;

    public PrebidInterceptor(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();
        Headers.Builder builder = request.headers().buildUpon();
        // The client tag embeds the same version literal that
        // UnifiedBiddingModuleInterface.version() reports, so the two should be changed together.
        builder.put("X-SMT-Client", String.format("ubsdk/android/%s", "22.6.1"));
        builder.put("Content-Type", "application/json");
        builder.put("X-SMT-SessionId", sessionId);
        final Request newRequest = request.buildUpon()
                .headers(builder.build())
                .build();
        return chain.proceed(newRequest);
    }
}
