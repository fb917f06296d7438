/*
 * Maps the fully qualified class name of an interstitial adapter to a constant that carries a
 * display label. fromAdapterClass matches the name exactly, and two constants (Mopub and Prebid)
 * are each reached from two class names. A null or unmatched name triggers MopubAssert.fail and
 * then falls back to EmptyClassName or Unknown.
 */
package com.mopub.mobileads.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.garlavel.MopubAssert;

public enum InterstitialAdType {

    Mopub("MoPubInterstitial"),
    Unity("UnityInterstitial"),
    Facebook("FacebookInterstitial"),
    FacebookAB("Facebook AB HB Interstitial"),
    Google("GoogleInterstitial"),
    Vungle("Vungle AB HB Interstitial"),
    Inneractive("InneractiveInterstitial"),
    Amazon("Amazon HB Interstitial"),
    Prebid("Prebid HB Interstitial"),
    Appodeal("Appodeal Interstitial"),

    /**
     * These last three constants describe failed lookups rather than ad sources. fromAdapterClass
     * can return EmptyClassName and Unknown, but never EmptyResponse.
     */
    EmptyResponse("Unknown. empty response"),
    EmptyClassName("Unknown. empty class name"),
    Unknown("Unknown");

    private String displayName;

    InterstitialAdType(@NonNull final String displayName) {
        this.displayName = displayName;
    }

    @NonNull
    public String getName() {
        return displayName;
    }

    /**
     * The string switch is exact and case-sensitive. isAbVariant matters only for the
     * FacebookInterstitial name: true gives FacebookAB, and false gives Facebook.
     */
    public static InterstitialAdType fromAdapterClass(@Nullable final String className, final boolean isAbVariant) {
        if (className == null) {
            MopubAssert.fail("class name is null");
            // This value is reached once MopubAssert.fail returns.
            return EmptyClassName;
        }
        switch (className) {
            case "com.mopub.mobileads.MoPubInterstitial":
            case "com.mopub.mobileads.MoPubFullscreen":
                return Mopub;

            case "com.mopub.mobileads.UnityInterstitial":
                return Unity;

            case "com.mopub.mobileads.FacebookInterstitial":
                return isAbVariant ? FacebookAB : Facebook;

            case "com.mopub.mobileads.GooglePlayServicesInterstitial":
                return Google;

            case "com.mopub.mobileads.VungleInterstitial":
                return Vungle;

            case "com.mopub.mobileads.InneractiveInterstitial":
                return Inneractive;

            case "com.mopub.mobileads.AmazonInterstitialBiddingAd":
                return Amazon;

            case "com.mopub.mobileads.PrebidStaticInterstitialBiddingAd":
            case "com.mopub.mobileads.PrebidVastInterstitialBiddingAd":
                return Prebid;

            case "com.mopub.mobileads.AppodealInterstitial":
                return Appodeal;
        }
        // Reached for any name not listed above, including an empty string or a different letter
        // case.
        MopubAssert.fail("can't find class for class name = " + className);
        return Unknown;
    }

}
