/*
 * Mutable holder for one Google Mobile Ads RewardedInterstitialAd. The getter returns null until
 * setRewardedInterstitialAd stores an ad, and passing null empties the holder again.
 */
package com.mibefen.sdk.engine.mediators.admob.rewardedinterstitial;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class AHAdmobRewardedInterstitialAd {

    @Nullable
    private RewardedInterstitialAd ad;

    public AHAdmobRewardedInterstitialAd() {
    }

    @Nullable
    public RewardedInterstitialAd getRewardedInterstitialAd() {
        return ad;
    }

    public void setRewardedInterstitialAd(@Nullable RewardedInterstitialAd ad) {
        this.ad = ad;
    }
}
