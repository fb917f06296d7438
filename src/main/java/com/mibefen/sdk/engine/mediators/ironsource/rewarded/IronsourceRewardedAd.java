/*
 * Immutable holder for a rewarded placement id, fixed at construction and exposed through
 * getPlacementId.
 */
package com.mibefen.sdk.engine.mediators.ironsource.rewarded;

import androidx.annotation.NonNull;

public class IronsourceRewardedAd {

    private final String placementId;

    public IronsourceRewardedAd(@NonNull String placementId) {
        this.placementId = placementId;
    }

    @NonNull
    public String getPlacementId() {
        return placementId;
    }
}
