// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.ub;

import androidx.annotation.Nullable;
import java.util.Collections;
import java.util.Map;

public final class UBBid {
    public final double bidPrice;
    public final String mopubPrebidKeyword;
    @Nullable
    public final Map<String, Object> metadata;

    public UBBid(double bidPrice, String mopubPrebidKeyword, @Nullable Map<String, Object> metadata) {
        this.bidPrice = bidPrice;
        this.mopubPrebidKeyword = mopubPrebidKeyword;
        this.metadata = metadata == null ? null : Collections.unmodifiableMap(metadata);
    }
}
