// Stand-in for the InMobi SDK (com.inmobi, not served here at a usable version): it initializes and has no ad to show.
package com.inmobi.ads;

import androidx.annotation.Nullable;
import org.json.JSONObject;

public final class AdMetaInfo {
    private final String creativeId;
    @Nullable
    private final JSONObject bidInfo;

    public AdMetaInfo(String creativeId, @Nullable JSONObject bidInfo) {
        this.creativeId = creativeId;
        this.bidInfo = bidInfo;
    }

    public String getCreativeID() {
        return creativeId;
    }

    @Nullable
    public JSONObject getBidInfo() {
        return bidInfo;
    }
}
