// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.interstitialvideo.out;

public class MBInterstitialVideoHandler {
    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
    }
}
