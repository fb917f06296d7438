/*
 * Adds every configured cookie string to each outgoing request as its own Cookie header before
 * passing the request on down the OkHttp chain.
 */
package app.file.decoder;

import androidx.collection.ArraySet;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {

    /**
     * Being a set, it collapses duplicate entries from the constructor into a single header.
     */
    private final Set<String> cookies = new ArraySet<>();

    public CookieInterceptor(String... entries) {
        Collections.addAll(cookies, entries);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (String cookie : cookies) {
            builder.addHeader("Cookie", cookie);
        }
        return chain.proceed(builder.build());
    }
}
