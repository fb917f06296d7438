/*
 * Concrete UbAdResponse that stores each property in a final field and is created only by its
 * nested builder. Builder setters for required properties throw NullPointerException on null right
 * away. autoBuild then lists any required property that was never set and throws
 * IllegalStateException. The nullable creativeId, bundleId and csm are never checked. equals and
 * hashCode compare the body by content and treat the three nullable fields null-safely, so two
 * responses built from equal values compare equal and hash alike.
 */
package com.smaato.sdk.ub.prebid.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.Expiration;
import com.smaato.sdk.core.api.ImpressionCountingType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Represents an ad response
 */
final class UbAdResponseValue extends UbAdResponse {
    /**
     * All fields except creativeId, bundleId and csm are non-null for any instance made through
     * the builder, because autoBuild refuses to construct otherwise.
     */
    private final AdFormat adFormat;
    private final byte[] body;
    private final Map<String, List<String>> responseHeaders;
    private final String charset;
    private final String requestUrl;
    private final Expiration expiration;
    private final String sessionId;
    private final String creativeId;
    private final String bundleId;
    private final ImpressionCountingType impressionCountingType;
    private final String csm;

    /**
     * Private and reached only from UbAdResponseValueBuilder.autoBuild after its null checks; the
     * references are stored as given, with the body already copied and the headers already wrapped
     * by Builder.build.
     */
    private UbAdResponseValue(
            AdFormat adFormat,
            byte[] body,
            Map<String, List<String>> responseHeaders,
            String charset,
            String requestUrl,
            Expiration expiration,
            String sessionId,
            @Nullable String creativeId,
            @Nullable String bundleId,
            ImpressionCountingType impressionCountingType,
            @Nullable String csm
    ) {
        this.adFormat = adFormat;
        this.body = body;
        this.responseHeaders = responseHeaders;
        this.charset = charset;
        this.requestUrl = requestUrl;
        this.expiration = expiration;
        this.sessionId = sessionId;
        this.creativeId = creativeId;
        this.bundleId = bundleId;
        this.impressionCountingType = impressionCountingType;
        this.csm = csm;
    }

    @Override
    @NonNull
    public AdFormat getAdFormat() {
        return adFormat;
    }

    @SuppressWarnings("mutable")
    @Override
    @NonNull
    public byte[] getBody() {
        // The stored array is returned without a copy, so writing into the result changes this
        // response's body and with it its equals and hashCode results.
        return body;
    }

    @Override
    @NonNull
    public Map<String, List<String>> getResponseHeaders() {
        // This is the read-only view produced in Builder.build, so put or remove on it throws
        // UnsupportedOperationException.
        return responseHeaders;
    }

    @Override
    @NonNull
    public String getCharset() {
        return charset;
    }

    @Override
    @NonNull
    public String getRequestUrl() {
        return requestUrl;
    }

    @Override
    @NonNull
    public Expiration getExpiration() {
        return expiration;
    }

    @Override
    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    @Override
    @Nullable
    public String getCreativeId() {
        return creativeId;
    }

    @Override
    @Nullable
    public String getBundleId() {
        return bundleId;
    }

    @Override
    @NonNull
    public ImpressionCountingType getImpressionCountingType() {
        return impressionCountingType;
    }

    @Override
    @Nullable
    String getCsm() {
        return csm;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the body as its byte values, for example [60, 104], so the string
        // grows with the body size.
        return "UbAdResponse{" +
                "adFormat=" + adFormat +
                ", body=" + Arrays.toString(body) +
                ", responseHeaders=" + responseHeaders +
                ", charset=" + charset +
                ", requestUrl=" + requestUrl +
                ", expiration=" + expiration +
                ", sessionId=" + sessionId +
                ", creativeId=" + creativeId +
                ", bundleId=" + bundleId +
                ", impressionCountingType=" + impressionCountingType +
                ", csm=" + csm +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, skipping the field-by-field comparison.
        if (o == this) {
            return true;
        }
        // Any UbAdResponse is accepted, not only this class, so comparison goes through the
        // getters of the other object; null fails this instanceof test and falls through to false.
        if (o instanceof UbAdResponse) {
            UbAdResponse that = (UbAdResponse) o;
            // The body is read from the field when the other object is this class and through
            // getBody otherwise, then compared by content; non-null fields use equals directly,
            // while creativeId, bundleId and csm treat two nulls as equal.
            return this.adFormat.equals(that.getAdFormat())
                    && Arrays.equals(this.body, that instanceof UbAdResponseValue ? ((UbAdResponseValue) that).body : that.getBody())
                    && this.responseHeaders.equals(that.getResponseHeaders())
                    && this.charset.equals(that.getCharset())
                    && this.requestUrl.equals(that.getRequestUrl())
                    && this.expiration.equals(that.getExpiration())
                    && this.sessionId.equals(that.getSessionId())
                    && (this.creativeId == null ? that.getCreativeId() == null : this.creativeId.equals(that.getCreativeId()))
                    && (this.bundleId == null ? that.getBundleId() == null : this.bundleId.equals(that.getBundleId()))
                    && this.impressionCountingType.equals(that.getImpressionCountingType())
                    && (this.csm == null ? that.getCsm() == null : this.csm.equals(that.getCsm()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are combined in a fixed order: multiply by 1000003, then XOR in the next field's
        // hash. Starting from 1 the first step gives 1000003 XOR adFormat.hashCode(). Int overflow
        // wraps, which is harmless for a hash. The body uses Arrays.hashCode so it matches the
        // content comparison in equals. Null optional fields contribute 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= adFormat.hashCode();
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(body);
        h$ *= 1000003;
        h$ ^= responseHeaders.hashCode();
        h$ *= 1000003;
        h$ ^= charset.hashCode();
        h$ *= 1000003;
        h$ ^= requestUrl.hashCode();
        h$ *= 1000003;
        h$ ^= expiration.hashCode();
        h$ *= 1000003;
        h$ ^= sessionId.hashCode();
        h$ *= 1000003;
        h$ ^= (creativeId == null) ? 0 : creativeId.hashCode();
        h$ *= 1000003;
        h$ ^= (bundleId == null) ? 0 : bundleId.hashCode();
        h$ *= 1000003;
        h$ ^= impressionCountingType.hashCode();
        h$ *= 1000003;
        h$ ^= (csm == null) ? 0 : csm.hashCode();
        return h$;
    }

    /**
     * All fields start as null. Setters for required properties reject null immediately, while
     * creativeId, bundleId and csm accept null. Every setter returns this for chaining.
     */
    static final class UbAdResponseValueBuilder extends Builder {
        private AdFormat adFormat;
        private byte[] body;
        private Map<String, List<String>> responseHeaders;
        private String charset;
        private String requestUrl;
        private Expiration expiration;
        private String sessionId;
        private String creativeId;
        private String bundleId;
        private ImpressionCountingType impressionCountingType;
        private String csm;

        /**
         * Package-private, so outside callers obtain one through UbAdResponse.builder, which also
         * applies the defaults.
         */
        UbAdResponseValueBuilder() {
        }

        @Override
        public Builder adFormat(AdFormat adFormat) {
            if (adFormat == null) {
                throw new NullPointerException("Null adFormat");
            }
            this.adFormat = adFormat;
            return this;
        }

        /**
         * Read by Builder.build to copy the body; throws rather than returning null so the copy
         * never sees a missing array.
         */
        @Override
        byte[] getBody() {
            if (body == null) {
                throw new IllegalStateException("Property \"body\" has not been set");
            }
            return body;
        }

        @SuppressWarnings("mutable")
        @Override
        public Builder body(byte[] body) {
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            this.body = body;
            return this;
        }

        /**
         * UbAdResponse.builder always presets an empty map, so this throws only for a builder that
         * did not come from there.
         */
        @Override
        Map<String, List<String>> getResponseHeaders() {
            if (responseHeaders == null) {
                throw new IllegalStateException("Property \"responseHeaders\" has not been set");
            }
            return responseHeaders;
        }

        @Override
        public Builder responseHeaders(Map<String, List<String>> responseHeaders) {
            if (responseHeaders == null) {
                throw new NullPointerException("Null responseHeaders");
            }
            this.responseHeaders = responseHeaders;
            return this;
        }

        @Override
        public Builder charset(String charset) {
            if (charset == null) {
                throw new NullPointerException("Null charset");
            }
            this.charset = charset;
            return this;
        }

        @Override
        public Builder requestUrl(String requestUrl) {
            if (requestUrl == null) {
                throw new NullPointerException("Null requestUrl");
            }
            this.requestUrl = requestUrl;
            return this;
        }

        @Override
        public Builder expiration(Expiration expiration) {
            if (expiration == null) {
                throw new NullPointerException("Null expiration");
            }
            this.expiration = expiration;
            return this;
        }

        @Override
        public Builder sessionId(String sessionId) {
            if (sessionId == null) {
                throw new NullPointerException("Null sessionId");
            }
            this.sessionId = sessionId;
            return this;
        }

        /**
         * Null is allowed and clears an earlier value.
         */
        @Override
        public Builder creativeId(String creativeId) {
            this.creativeId = creativeId;
            return this;
        }

        @Override
        public Builder bundleId(String bundleId) {
            this.bundleId = bundleId;
            return this;
        }

        @Override
        public Builder impressionCountingType(ImpressionCountingType impressionCountingType) {
            if (impressionCountingType == null) {
                throw new NullPointerException("Null impressionCountingType");
            }
            this.impressionCountingType = impressionCountingType;
            return this;
        }

        @Override
        public Builder csm(String csm) {
            this.csm = csm;
            return this;
        }

        @Override
        UbAdResponse autoBuild() {
            // Each missing name is appended with a leading space. With adFormat and expiration
            // unset, the message reads "Missing required properties: adFormat expiration". The
            // string stays empty only when every required field is set.
            String missing = "";
            if (adFormat == null) {
                missing += " adFormat";
            }
            if (body == null) {
                missing += " body";
            }
            if (responseHeaders == null) {
                missing += " responseHeaders";
            }
            if (charset == null) {
                missing += " charset";
            }
            if (requestUrl == null) {
                missing += " requestUrl";
            }
            if (expiration == null) {
                missing += " expiration";
            }
            if (sessionId == null) {
                missing += " sessionId";
            }
            if (impressionCountingType == null) {
                missing += " impressionCountingType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Nullable creativeId, bundleId and csm are passed through unchecked, so they may be
            // null on the built response.
            return new UbAdResponseValue(
                    adFormat,
                    body,
                    responseHeaders,
                    charset,
                    requestUrl,
                    expiration,
                    sessionId,
                    creativeId,
                    bundleId,
                    impressionCountingType,
                    csm);
        }
    }

}
