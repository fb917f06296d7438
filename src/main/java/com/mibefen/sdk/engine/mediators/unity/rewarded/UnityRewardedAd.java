/*
 * Immutable holder for a rewarded placement id, set once in the constructor and returned by
 * getPlacementId.
 */
package com.mibefen.sdk.engine.mediators.unity.rewarded;

import androidx.annotation.NonNull;

public class UnityRewardedAd {

    private final String placementId;

    public UnityRewardedAd(@NonNull String placementId) {
        this.placementId = placementId;
    }

    @NonNull
    public String getPlacementId() {
        return placementId;
    }
}
