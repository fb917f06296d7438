/*
 * Immutable holder for a rewarded placement id, set once in the constructor and returned by
 * getPlacementId.
 */
package com.mibefen.sdk.engine.mediators.fyber.rewarded;

import androidx.annotation.NonNull;

public class FyberRewardedAd {

    private final String placementId;

    public FyberRewardedAd(@NonNull String placementId) {
        this.placementId = placementId;
    }

    @NonNull
    public String getPlacementId() {
        return placementId;
    }
}
