// Stand-in for the ironSource mediation SDK (com.ironsource, not served here): it has no ad to show.
package com.ironsource.mediationsdk.impressionData;

import androidx.annotation.Nullable;
import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject data;

    public ImpressionData(JSONObject data) {
        this.data = data;
    }

    @Nullable
    public String getAdUnit() {
        return data.optString("adUnit", null);
    }

    @Nullable
    public String getAdNetwork() {
        return data.optString("adNetwork", null);
    }

    @Nullable
    public Double getRevenue() {
        return data.has("revenue") ? data.optDouble("revenue") : null;
    }
}
