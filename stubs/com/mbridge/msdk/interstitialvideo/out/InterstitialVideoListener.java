// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.interstitialvideo.out;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public interface InterstitialVideoListener {
    void onLoadSuccess(MBridgeIds ids);

    void onVideoLoadSuccess(MBridgeIds ids);

    void onVideoLoadFail(MBridgeIds ids, String message);

    void onAdShow(MBridgeIds ids);

    void onAdClose(MBridgeIds ids, RewardInfo rewardInfo);

    void onShowFail(MBridgeIds ids, String message);

    void onVideoAdClicked(MBridgeIds ids);

    void onVideoComplete(MBridgeIds ids);

    void onAdCloseWithIVReward(MBridgeIds ids, RewardInfo rewardInfo);

    void onEndcardShow(MBridgeIds ids);
}
