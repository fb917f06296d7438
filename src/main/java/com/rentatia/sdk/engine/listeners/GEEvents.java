/*
 * Declares a holder of two optional callback sets, read and replaced through nullable getters and
 * setters. Banner callbacks receive the ad view and an AdBlockReason array for blocked or reported
 * ads. Interstitial callbacks receive only the array.
 */
package com.rentatia.sdk.engine.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdBlockReason;

public interface GEEvents {

    interface GEBannerEvents {
        void onBannerAdBlocked(@NonNull View view, @NonNull AdBlockReason[] reasons);

        void onBannerAdReported(@NonNull View view, @NonNull AdBlockReason[] partialReasons);
    }

    interface GEInterstitialEvents {
        void onInterstitialAdBlocked(@NonNull AdBlockReason[] reasons);

        void onInterstitialAdReported(@NonNull AdBlockReason[] partialReasons);
    }

    @Nullable
    GEBannerEvents getBannerEvents();

    void setBannerEvents(@Nullable GEBannerEvents events);

    void setInterstitialEvents(@Nullable GEInterstitialEvents events);

    @Nullable
    GEInterstitialEvents getInterstitialEvents();
}
