// Stand-in for the InMobi SDK (com.inmobi, not served here at a usable version): it initializes and has no ad to show.
package com.inmobi.ads;

import android.content.Context;
import androidx.annotation.Nullable;
import org.json.JSONObject;

public final class InMobiNative {
    private final long placementId;

    public InMobiNative(Context context, long placementId) {
        this.placementId = placementId;
    }

    @Nullable
    public String getAdTitle() {
        return null;
    }

    @Nullable
    public String getAdDescription() {
        return null;
    }

    @Nullable
    public String getAdIconUrl() {
        return null;
    }

    @Nullable
    public String getAdCtaText() {
        return null;
    }

    @Nullable
    public String getAdLandingPageUrl() {
        return null;
    }

    @Nullable
    public JSONObject getAdMetaInfo() {
        return null;
    }
}
