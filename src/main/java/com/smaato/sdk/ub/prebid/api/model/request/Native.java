/*
 * Request-side description of a native ad: a set of API ids, a version string and a request
 * string, serialized to JSON for the bid request. A Native is made only through buildWith, where a
 * consumer fills the public builder fields and private build replaces each null with an empty set
 * or empty string. toJson always writes "request" and "ver" and adds "api" only when the set has
 * entries.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.ub.util.Obj2JsonConvertable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class Native implements Obj2JsonConvertable {

    @NonNull
    public final Set<Integer> api;

    @NonNull
    public final String version;

    @NonNull
    public final String request;

    private Native(@NonNull Set<Integer> api, @NonNull String version, @NonNull String request) {
        this.api = api;
        this.version = version;
        this.request = request;
    }

    /**
     * The builder's constructor and build are private, so this is the only way to create a Native.
     */
    @NonNull
    public static Native buildWith(@NonNull Consumer<Native.Builder> consumer) {
        Native.Builder builder = new Native.Builder();
        consumer.accept(builder);
        return builder.build();
    }

    @Override
    @NonNull
    public JSONObject toJson() {
        Map<String, Object> hashMap = new HashMap<>();

        // An empty api set is left out of the JSON entirely, producing only the request and ver
        // keys.
        if (!api.isEmpty()) {
            hashMap.put("api", api);
        }
        hashMap.put("request", request);
        hashMap.put("ver", version);

        return new JSONObject(hashMap);
    }

    public static class Builder {
        @Nullable
        public Set<Integer> api;

        @Nullable
        public String version;

        @Nullable
        public String request;

        private Builder() {
        }

        private Native build() {
            return new Native(
                    api != null ? api : new HashSet<>(),
                    version != null ? version : "",
                    request != null ? request : ""
            );
        }
    }
}
