// Stand-in for Meta Audience Network Bidding Kit (com.facebook.biddingkit, not served here): every bid request comes back empty.
package com.facebook.biddingkit.bidders;

import androidx.annotation.Nullable;
import com.facebook.biddingkit.gen.BidWithNotification;

public interface BidResponseCallback {
    void handleBidResponse(@Nullable BidWithNotification bidResponse);

    void handleBidResponseFailure(@Nullable String errorMessage);
}
