/*
 * Mutable holder for one Google Mobile Ads RewardedAd. It is empty and returns null until
 * setRewardedAd stores an ad.
 */
package com.mibefen.sdk.engine.mediators.admob.rewarded;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class AHAdMobRewardedAd {

    @Nullable
    private RewardedAd ad;

    public AHAdMobRewardedAd() {
    }

    @Nullable
    public RewardedAd getAdMobRewardedAd() {
        return ad;
    }

    public void setRewardedAd(@Nullable RewardedAd ad) {
        this.ad = ad;
    }
}
