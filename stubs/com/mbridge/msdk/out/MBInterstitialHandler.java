// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.out;

public class MBInterstitialHandler {
    public void setInterstitialListener(InterstitialListener listener) {
    }
}
