/*
 * Immutable holder for a rewarded ad's placement reference id, set once in the constructor and
 * returned by getPlacementReferenceId.
 */
package com.mibefen.sdk.engine.mediators.vungle.rewarded;

import androidx.annotation.NonNull;

public class VungleRewardedAd {

    private final String placementReferenceId;

    public VungleRewardedAd(@NonNull String placementReferenceId) {
        this.placementReferenceId = placementReferenceId;
    }

    @NonNull
    public String getPlacementReferenceId() {
        return placementReferenceId;
    }
}
