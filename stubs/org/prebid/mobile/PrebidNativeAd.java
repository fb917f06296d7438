// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): its native ad cache holds no ad, so create returns null.
package org.prebid.mobile;

import android.view.View;
import androidx.annotation.Nullable;
import java.util.List;

public class PrebidNativeAd {
    private PrebidNativeAd() {
    }

    @Nullable
    public static PrebidNativeAd create(String cacheId) {
        return null;
    }

    @Nullable
    public String getTitle() {
        return null;
    }

    @Nullable
    public String getDescription() {
        return null;
    }

    @Nullable
    public String getIconUrl() {
        return null;
    }

    @Nullable
    public String getImageUrl() {
        return null;
    }

    @Nullable
    public String getCallToAction() {
        return null;
    }

    @Nullable
    public String getSponsoredBy() {
        return null;
    }

    public boolean registerView(View container, List<View> viewList, PrebidNativeAdEventListener listener) {
        return false;
    }
}
