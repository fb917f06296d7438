// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> keywords;
    private final Map<String, Bundle> networkExtras;
    private final String contentUrl;
    private final List<String> neighboringContentUrls;
    private final String adString;

    /**
     * The built request copies the builder's collections but drops httpTimeoutMillis, which the
     * real SDK applies to the request; keywords and content URL have no setter here, so they stay
     * empty and null.
     */
    protected AdRequest(Builder builder) {
        keywords = new HashSet<>(builder.keywords);
        networkExtras = new HashMap<>(builder.networkExtras);
        contentUrl = builder.contentUrl;
        neighboringContentUrls = new ArrayList<>(builder.neighboringContentUrls);
        adString = builder.adString;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getAdString() {
        return adString;
    }

    public static class Builder {
        final Set<String> keywords = new HashSet<>();
        final Map<String, Bundle> networkExtras = new HashMap<>();
        String contentUrl;
        final List<String> neighboringContentUrls = new ArrayList<>();
        String adString;
        int httpTimeoutMillis = 60000;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass.getName(), extras);
            return this;
        }

        public Builder setNeighboringContentUrls(List<String> urls) {
            neighboringContentUrls.clear();
            neighboringContentUrls.addAll(urls);
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            this.httpTimeoutMillis = httpTimeoutMillis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
