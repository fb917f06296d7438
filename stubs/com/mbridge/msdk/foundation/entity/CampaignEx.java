// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private String imageSize = "";
    private String videoResolution = "";
    private String adHtml;
    private long creativeId;
    private String requestId;
    private String campaignUnitId;

    public String getImageSize() {
        return imageSize;
    }

    public String getVideoResolution() {
        return videoResolution;
    }

    public String getAdHtml() {
        return adHtml;
    }

    public long getCreativeId() {
        return creativeId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }
}
