// Stand-in for the ironSource mediation SDK (com.ironsource, not served here): it has no ad to show.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    default void onRewardedVideoAdOpened() {
    }

    default void onRewardedVideoAdClosed() {
    }

    default void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    default void onRewardedVideoAdStarted() {
    }

    default void onRewardedVideoAdEnded() {
    }

    default void onRewardedVideoAdRewarded(Placement placement) {
    }

    default void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    default void onRewardedVideoAdClicked(Placement placement) {
    }
}
