/*
 * Immutable model of an ad response: format, raw body bytes, headers, charset, request URL,
 * expiration, session, creative and bundle ids, impression counting type and an optional csm
 * value. Instances come from builder(), which presets empty headers, an empty request URL, UTF-8
 * charset and STANDARD counting, so a caller must still supply the ad format, body, expiration and
 * session id. Builder.build copies the body array and wraps the headers in a read-only view before
 * handing off to autoBuild, which enforces the required properties. newBuilder copies every
 * property back into a fresh builder to derive a changed response.
 */
package com.smaato.sdk.ub.prebid.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.Expiration;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Represents an ad response
 */
@AutoValue
@AutoValue.CopyAnnotations
public abstract class UbAdResponse {

    @NonNull
    public static Builder builder() {
        // The defaults are set before the caller's setters run, so any of them can still be
        // overridden.
        return new UbAdResponseValue.UbAdResponseValueBuilder()
                .responseHeaders(Collections.emptyMap())
                .requestUrl("")
                .charset("UTF-8")
                .impressionCountingType(ImpressionCountingType.STANDARD);
    }

    /**
     * Package-private and may be null; read by isCsm and by equality checks on the concrete class.
     */
    @Nullable
    abstract String getCsm();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder adFormat(AdFormat adFormat);

        abstract byte[] getBody();

        public abstract Builder body(byte[] body);

        abstract Map<String, List<String>> getResponseHeaders();

        public abstract Builder responseHeaders(Map<String, List<String>> responseHeaders);

        public abstract Builder charset(String charset);

        public abstract Builder requestUrl(String requestUrl);

        public abstract Builder expiration(Expiration expiration);

        public abstract Builder sessionId(String sessionId);

        public abstract Builder creativeId(String creativeId);

        public abstract Builder bundleId(String bundleId);

        public abstract Builder impressionCountingType(ImpressionCountingType impressionCountingType);

        public abstract Builder csm(String csm);

        /**
         * getBody and getResponseHeaders throw IllegalStateException if unset, so an unset body
         * fails here with "Property body has not been set" before autoBuild can report it among
         * the missing properties.
         */
        public UbAdResponse build() {
            return responseHeaders(Collections.unmodifiableMap(getResponseHeaders()))
                    .body(Arrays.copyOf(getBody(), getBody().length))
                    .autoBuild();
        }

        /**
         * Checks the required properties and creates the instance; callers go through build so the
         * body copy and header wrapping always happen first.
         */
        abstract UbAdResponse autoBuild();
    }

    @NonNull
    public Builder newBuilder() {
        // The body passed here is copied again by build, so the original and the derived response
        // never share one array.
        return builder()
                .adFormat(getAdFormat())
                .body(getBody())
                .responseHeaders(getResponseHeaders())
                .charset(getCharset())
                .requestUrl(getRequestUrl())
                .expiration(getExpiration())
                .sessionId(getSessionId())
                .creativeId(getCreativeId())
                .bundleId(getBundleId())
                .csm(getCsm())
                .impressionCountingType(getImpressionCountingType());
    }

    /**
     * True only when TextUtils.isEmpty rejects the csm value, so a null csm makes this false.
     */
    public boolean isCsm() {
        return !TextUtils.isEmpty(getCsm());
    }

    /**
     * @return ad format of the response
     */
    @NonNull
    public abstract AdFormat getAdFormat();

    /**
     * @return body of the response
     */
    @SuppressWarnings("mutable")
    @NonNull
    public abstract byte[] getBody();

    /**
     * @return headers of the response.
     */
    @NonNull
    public abstract Map<String, List<String>> getResponseHeaders();

    /**
     * @return charset of the response
     */
    @NonNull
    public abstract String getCharset();

    /**
     * @return request url. Returns empty string if it isn't set
     */
    @NonNull
    public abstract String getRequestUrl();

    /**
     * @return expiration info of the response
     */
    @NonNull
    public abstract Expiration getExpiration();

    /**
     * @return session id
     */
    @NonNull
    public abstract String getSessionId();

    /**
     * @return creative id
     */
    @Nullable
    public abstract String getCreativeId();

    @Nullable
    public abstract String getBundleId();

    @NonNull
    public abstract ImpressionCountingType getImpressionCountingType();
}
