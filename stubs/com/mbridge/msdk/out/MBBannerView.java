// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MBBannerView extends RelativeLayout {
    private BannerAdListener listener;
    private String placementId;
    private String unitId;

    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size argument is ignored in this stub, unlike the SDK, which uses it to set the banner's
     * dimensions.
     */
    public void init(BannerSize size, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        loadFromBid(null);
    }

    public void loadFromBid(String token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoadFailed(new MBridgeIds(placementId, unitId, token), "No ad to show");
            }
        });
    }

    public String getRequestId() {
        return null;
    }

    public void release() {
        listener = null;
    }
}
