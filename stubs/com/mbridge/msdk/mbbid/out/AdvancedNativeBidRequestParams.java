// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.mbbid.out;

public class AdvancedNativeBidRequestParams extends BannerBidRequestParams {
    public AdvancedNativeBidRequestParams(String placementId, String unitId, int width, int height) {
        super(placementId, unitId, width, height);
    }
}
