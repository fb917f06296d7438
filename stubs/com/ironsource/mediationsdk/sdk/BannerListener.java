// Stand-in for the ironSource mediation SDK (com.ironsource, not served here): it has no ad to show.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener {
    default void onBannerAdLoaded() {
    }

    default void onBannerAdLoadFailed(IronSourceError error) {
    }

    default void onBannerAdClicked() {
    }

    default void onBannerAdScreenPresented() {
    }

    default void onBannerAdScreenDismissed() {
    }

    default void onBannerAdLeftApplication() {
    }
}
