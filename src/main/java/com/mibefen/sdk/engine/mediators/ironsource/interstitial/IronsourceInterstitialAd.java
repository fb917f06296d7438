/*
 * Immutable holder for an interstitial placement id, fixed at construction and exposed through
 * getPlacementId.
 */
package com.mibefen.sdk.engine.mediators.ironsource.interstitial;

import androidx.annotation.NonNull;

public class IronsourceInterstitialAd {

    private final String placementId;

    public IronsourceInterstitialAd(@NonNull String placementId) {
        this.placementId = placementId;
    }

    @NonNull
    public String getPlacementId() {
        return placementId;
    }
}
