// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile.rendering.bidding.data.bid;

import org.prebid.mobile.configuration.AdUnitConfiguration;

public class BidResponse {
    private final String json;
    private final AdUnitConfiguration configuration;

    public BidResponse(String json, AdUnitConfiguration configuration) {
        this.json = json;
        this.configuration = configuration;
    }

    public String getJson() {
        return json;
    }

    public AdUnitConfiguration getConfiguration() {
        return configuration;
    }
}
