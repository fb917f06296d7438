// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBNativeHandler {
    protected NativeListener.NativeAdListener adListener;
    protected NativeListener.NativeTrackingListener trackingListener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        adListener = listener;
    }

    public boolean load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoadError("No ad to show");
            }
        });
        return true;
    }

    /**
     * This is an empty body in this stub, so views get none of the click or impression tracking
     * that the SDK attaches when it registers them.
     */
    public void registerView(View view, List<View> views, Campaign campaign) {
    }

    public void unregisterView(View view, List<View> views, Campaign campaign) {
    }

    public void release() {
        adListener = null;
        trackingListener = null;
    }
}
