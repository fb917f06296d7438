// Stand-in for the ironSource mediation SDK (com.ironsource, not served here): it has no ad to show.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    default void onInterstitialAdReady() {
    }

    default void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    default void onInterstitialAdOpened() {
    }

    default void onInterstitialAdClosed() {
    }

    default void onInterstitialAdShowSucceeded() {
    }

    default void onInterstitialAdShowFailed(IronSourceError error) {
    }

    default void onInterstitialAdClicked() {
    }
}
