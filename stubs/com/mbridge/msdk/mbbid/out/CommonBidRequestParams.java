// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.mbbid.out;

public class CommonBidRequestParams {
    private final String placementId;
    private final String unitId;

    public CommonBidRequestParams(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }
}
