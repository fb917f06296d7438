// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.core.repository;

import androidx.annotation.Nullable;

public class AdRequestParams extends com.smaato.sdk.core.ad.AdRequestParams {
    public AdRequestParams(@Nullable String ubUniqueId) {
        super(ubUniqueId);
    }
}
