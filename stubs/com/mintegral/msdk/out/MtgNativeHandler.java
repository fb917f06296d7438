// Stand-in for the older Mintegral SDK (com.mintegral.msdk, not served here): it has no ad to show.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.HashMap;
import java.util.Map;

public class MtgNativeHandler {
    protected NativeListener.NativeAdListener adListener;
    protected NativeListener.NativeTrackingListener trackingListener;

    /**
     * The properties map is ignored here, whereas the SDK takes the placement and unit ids from
     * it.
     */
    public MtgNativeHandler(Map<String, Object> properties, Context context) {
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

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {
        trackingListener = listener;
    }

    public boolean load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoadError("No ad to show");
            }
        });
        return true;
    }

    public void registerView(View view, Campaign campaign) {
    }

    public void unregisterView(View view, Campaign campaign) {
    }

    public void release() {
        adListener = null;
        trackingListener = null;
    }
}
