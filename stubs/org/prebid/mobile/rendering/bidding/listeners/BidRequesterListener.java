// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile.rendering.bidding.listeners;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public interface BidRequesterListener {
    void onFetchCompleted(BidResponse response);
}
