/*
 * OkHttp interceptor that adds one Cookie header per stored cookie string to every outgoing
 * request, then passes the request down the chain.
 */
package co.milavia.bricks.nets.client;

import androidx.collection.ArraySet;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {

    public final static String COOKIE_DEVICE_ID = "device_id=";

    /**
     * ArraySet drops duplicate strings given to the constructor, so each distinct cookie is sent
     * once.
     */
    private final Set<String> cookies = new ArraySet<String>();

    public AddCookiesInterceptor(String... cs) {
        Collections.addAll(cookies, cs);
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (String cookie: cookies) {
            // addHeader keeps repeated Cookie headers instead of replacing earlier ones.
            builder.addHeader("Cookie", cookie);
        }
        return chain.proceed(builder.build());
    }
}
