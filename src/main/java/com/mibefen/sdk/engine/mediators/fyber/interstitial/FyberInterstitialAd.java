/*
 * Immutable holder for an interstitial placement id, fixed at construction and exposed through
 * getPlacementId.
 */
package com.mibefen.sdk.engine.mediators.fyber.interstitial;

import androidx.annotation.NonNull;

public class FyberInterstitialAd {

    private final String placementId;

    public FyberInterstitialAd(@NonNull String placementId) {
        this.placementId = placementId;
    }

    @NonNull
    public String getPlacementId() {
        return placementId;
    }
}
