/*
 * Describes one HTTP request: its method, URL, optional JSON body, header map, an active flag and
 * a typed callback. Both constructors end in initDefaultHeaders, so the headers always start as a
 * fresh map that holds only the form-urlencoded Content-type. addHeaders then merges more entries
 * into that map. equals and hashCode cover the method, URL, headers, body and listener.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequest2<T> {

    public final HttpMethod requestType;
    public Map<String, String> headers;
    public final String url;
    public JSONObject body;
    public boolean active = true;
    public HttpCallback<T> listener;

    public AdRequest2(@NonNull HttpMethod method, @NonNull String url, @NonNull HttpCallback<T> listener) {
        // Passes a null body, so getBodyString returns null for requests built this way.
        this(method, url, null, listener);
    }

    @NonNull
    public HttpCallback<T> getListener() {
        return listener;
    }

    public AdRequest2(@NonNull HttpMethod requestType, @NonNull String url, @Nullable JSONObject body, @NonNull HttpCallback<T> listener) {
        this.requestType = requestType;
        this.url = url;
        this.body = body;
        this.listener = listener;
        initDefaultHeaders();
    }

    /**
     * putAll overwrites entries with the same key, including the default Content-type, and the
     * active flag is replaced rather than combined.
     */
    public void addHeaders(@NonNull Map<String, String> map, boolean isActive) {
        headers.putAll(map);
        this.active = isActive;
    }

    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }

    @NonNull
    public HttpMethod getType() {
        return requestType;
    }

    @NonNull
    public String getTypeName() {
        return requestType.toString();
    }

    @Nullable
    public String getBodyString() {
        return body != null ? body.toString() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance never equals an AdRequest2.
        if (o == null || getClass() != o.getClass()) return false;
        AdRequest2 that = (AdRequest2) o;
        return requestType == that.requestType &&
                Objects.equals(url, that.url) &&
                Objects.equals(headers, that.headers) &&
                Objects.equals(body, that.body) &&
                Objects.equals(listener, that.listener);
    }

    @Nullable
    public String getEncodedBody() throws UnsupportedEncodingException, JSONException {
        return JsonUtils.toQueryString(body);
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public int hashCode() {
        // The hash reads the mutable headers, body and listener, so it changes after addHeaders or
        // clearListener.
        return Objects.hash(requestType, url, headers, body, listener);
    }

    public void clearListener() {
        // After this call, getListener returns null.
        this.listener = null;
    }

    /**
     * Calling this again discards every header added since and sets active back to true.
     */
    public final void initDefaultHeaders() {
        headers = new HashMap<>();
        headers.put("Content-type", "application/x-www-form-urlencoded");
        active = true;
    }
}
