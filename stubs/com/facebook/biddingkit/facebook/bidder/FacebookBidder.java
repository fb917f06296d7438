// Stand-in for Meta Audience Network Bidding Kit (com.facebook.biddingkit, not served here): every bid request comes back empty.
package com.facebook.biddingkit.facebook.bidder;

import com.facebook.biddingkit.bidders.BidResponseCallback;
import com.facebook.biddingkit.gen.FacebookAdBidFormat;

public final class FacebookBidder {
    private final Builder builder;

    private FacebookBidder(Builder builder) {
        this.builder = builder;
    }

    /**
     * Bids get null at once with no network request, unlike the real bidder, which asks the
     * Audience Network server for one.
     */
    public void retrieveBidWithNotificationCompleted(BidResponseCallback callback) {
        callback.handleBidResponse(null);
    }

    public static final class Builder {
        final String appId;
        final String placementId;
        final FacebookAdBidFormat adBidFormat;
        final String bidToken;
        boolean testMode;

        public Builder(String appId, String placementId, FacebookAdBidFormat adBidFormat, String bidToken) {
            this.appId = appId;
            this.placementId = placementId;
            this.adBidFormat = adBidFormat;
            this.bidToken = bidToken;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public FacebookBidder buildWithNotifier() {
            return new FacebookBidder(this);
        }
    }
}
