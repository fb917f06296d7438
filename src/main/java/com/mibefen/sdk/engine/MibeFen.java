/*
 * Static entry point that exposes the shared Context and forwards teardown requests for banner,
 * interstitial, rewarded and rewarded interstitial ads to the MibeFenManager singleton. getContext
 * only works after contextRef has been assigned.
 */
package com.mibefen.sdk.engine;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.AdQualityAdapterManager;

import java.lang.ref.WeakReference;

import p.haeg.adapter.MibeFenManager;

public class MibeFen {

    @Nullable
    public static WeakReference<Context> contextRef = null;

    @Nullable
    public static Context getContext() {
        // Returns null both when contextRef was never set and when the referenced Context has
        // already been garbage collected.
        return contextRef == null ? null : contextRef.get();
    }

    @Nullable
    public static AdQualityAdapterManager useAsDirectMediation() {
        return MibeFenManager.INSTANCE.getMediationManager();
    }

    public static void removeBannerView(@NonNull Object adView) {
        MibeFenManager.INSTANCE.destroyBanner(adView);
    }

    public static void removeInterstitial(@Nullable Object ad) {
        MibeFenManager.INSTANCE.destroyInterstitial(ad);
    }

    public static void removeRewardedAd(@NonNull Object ad) {
        MibeFenManager.INSTANCE.destroyRewarded(ad);
    }

    public static void removeRewardedInterstitialAd(@NonNull Object ad) {
        MibeFenManager.INSTANCE.destroyRewardedInterstitial(ad);
    }
}
