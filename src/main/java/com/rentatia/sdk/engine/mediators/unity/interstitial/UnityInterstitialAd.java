/*
 * Holds the surfacing id string given at construction; it is not null-checked and cannot change.
 */
package com.rentatia.sdk.engine.mediators.unity.interstitial;

public class UnityInterstitialAd {

    private final String surfacingId;

    public UnityInterstitialAd(String surfacingId) {
        this.surfacingId = surfacingId;
    }

    public String getSurfacingId() {
        return surfacingId;
    }

}
