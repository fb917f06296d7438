// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.core.ad;

import androidx.annotation.Nullable;

public class AdRequestParams {
    @Nullable
    private final String ubUniqueId;

    protected AdRequestParams(@Nullable String ubUniqueId) {
        this.ubUniqueId = ubUniqueId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String ubUniqueId;

        public Builder setUBUniqueId(@Nullable String id) {
            ubUniqueId = id;
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams(ubUniqueId);
        }
    }
}
