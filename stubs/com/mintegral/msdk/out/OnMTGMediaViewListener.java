// Stand-in for the older Mintegral SDK (com.mintegral.msdk, not served here): it has no ad to show.
package com.mintegral.msdk.out;

public interface OnMTGMediaViewListener {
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
}
