/*
 * Mutable holder for one Google Mobile Ads InterstitialAd. It returns null until setInterstitialAd
 * stores an ad, and passing null clears it again.
 */
package com.mibefen.sdk.engine.mediators.admob.interstitial;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AHAdMobInterstitialAd {

    @Nullable
    private InterstitialAd ad;

    public AHAdMobInterstitialAd() {
    }

    @Nullable
    public InterstitialAd getAdMobInterstitialAd() {
        return ad;
    }

    public void setInterstitialAd(@Nullable InterstitialAd ad) {
        this.ad = ad;
    }
}
