// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.out;

public interface OnMBMediaViewListener {
    default void onEnterFullscreen() {
    }

    default void onExitFullscreen() {
    }

    default void onStartRedirection(Campaign campaign, String url) {
    }

    default void onFinishRedirection(Campaign campaign, String url) {
    }

    default void onRedirectionFailed(Campaign campaign, String url) {
    }

    default void onVideoAdClicked(Campaign campaign) {
    }

    default void onVideoStart() {
    }

    default void onVideoComplete() {
    }
}
