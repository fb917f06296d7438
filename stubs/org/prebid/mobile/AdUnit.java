// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import org.prebid.mobile.configuration.AdUnitConfiguration;

public abstract class AdUnit {
    protected final AdUnitConfiguration configuration = new AdUnitConfiguration();

    protected AdUnit(String configId) {
        configuration.setConfigId(configId);
    }

    public AdUnitConfiguration getConfiguration() {
        return configuration;
    }

    public String getConfigId() {
        return configuration.getConfigId();
    }

    public void fetchDemand(Map<String, String> keywords, OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(ResultCode.NO_BIDS));
    }
}
