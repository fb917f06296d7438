/*
 * Mutable holder for one Google Mobile Ads AdManagerInterstitialAd. It returns null until
 * setInterstitialAd stores an ad, and passing null clears it again.
 */
package com.mibefen.sdk.engine.mediators.gam.interstitial;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public class AHGamInterstitialAd {

    @Nullable
    private AdManagerInterstitialAd ad;

    public AHGamInterstitialAd() {
    }

    @Nullable
    public AdManagerInterstitialAd getGamInterstitialAd() {
        return ad;
    }

    public void setInterstitialAd(@Nullable AdManagerInterstitialAd ad) {
        this.ad = ad;
    }
}
