// Stand-in for Meta Audience Network Bidding Kit (com.facebook.biddingkit, not served here): every bid request comes back empty.
package com.facebook.biddingkit.gen;

public interface BidWithNotification {
    String getPlacementId();

    String getPayload();

    double getPrice();

    void notifyWin();

    void notifyLoss();
}
