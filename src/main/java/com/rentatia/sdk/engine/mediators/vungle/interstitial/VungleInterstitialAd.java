/*
 * Holds the placement reference id given at construction; the value is fixed for the object's
 * lifetime and only read back.
 */
package com.rentatia.sdk.engine.mediators.vungle.interstitial;

import androidx.annotation.NonNull;

public class VungleInterstitialAd {
    private final String placementReferenceId;

    public VungleInterstitialAd(@NonNull String placementReferenceId) {
        this.placementReferenceId = placementReferenceId;
    }

    @NonNull
    public String getPlacementReferenceId() {
        return placementReferenceId;
    }
}
