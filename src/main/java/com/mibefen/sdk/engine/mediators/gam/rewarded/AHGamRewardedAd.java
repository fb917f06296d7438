/*
 * Mutable holder for one Google Mobile Ads RewardedAd. It returns null until setRewardedAd stores
 * an ad, and null clears it.
 */
package com.mibefen.sdk.engine.mediators.gam.rewarded;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class AHGamRewardedAd {

    @Nullable
    private RewardedAd ad;

    public AHGamRewardedAd() {
    }

    @Nullable
    public RewardedAd getGamRewardedAd() {
        return ad;
    }

    public void setRewardedAd(@Nullable RewardedAd ad) {
        this.ad = ad;
    }
}
