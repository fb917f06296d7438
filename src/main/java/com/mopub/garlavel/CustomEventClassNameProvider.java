/*
 * Holds one-shot replacement class names for bidding placeholder custom events. A setter stores a
 * name per ad format, and the matching getter swaps the placeholder class name for the stored one
 * and then clears that slot. Each stored name is therefore handed out once, so the setter must run
 * before every lookup. A second lookup of a placeholder returns null and reports through
 * MopubAssert.assertNotNull. Class names matching no placeholder pass through unchanged, and the
 * single instance comes from getInstance.
 */
package com.mopub.garlavel;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class CustomEventClassNameProvider {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CustomEventClassNameProvider instance;

    @Nullable
    private String bannerBiddingCustomEventClassName;

    @Nullable
    private String interstitialBiddingCustomEventClassName;

    @Nullable
    private String nativeBiddingCustomEventClassName;

    @Nullable
    private String nativeCommentsBiddingCustomEventClassName;

    public static CustomEventClassNameProvider getInstance() {
        if (instance == null) {
            synchronized (CustomEventClassNameProvider.class) {
                if (instance == null) {
                    instance = new CustomEventClassNameProvider();
                }
            }
        }
        return instance;
    }

    private CustomEventClassNameProvider() {
        // Refuses to build a second instance once one exists.
        if(instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    @Nullable
    public String getCustomEventClassName(@Nullable String className, String format) {
        // The interstitial placeholder is swapped only when format is "custom" and is returned as
        // is with any other format, while the banner placeholder is swapped whatever the format.
        // Example: after setBannerBiddingCustomEventClassName("A"), the banner placeholder yields
        // "A" and the slot becomes null.
        if(TextUtils.equals(format, "custom")
                && TextUtils.equals(className, "com.mopub.mobileads.FCBiddingInterstitialCustomEvent")) {
            className = getInterstitialBiddingCustomEventClassName(className);
        } else if (TextUtils.equals("com.mopub.mobileads.FCBiddingCustomEvent", className)) {
            className = bannerBiddingCustomEventClassName;
            bannerBiddingCustomEventClassName = null;
            MopubAssert.assertNotNull("Banner bidding custom event class name is null", className);
        }
        return className;
    }

    @Nullable
    public String getInterstitialBiddingCustomEventClassName(@Nullable String className) {
        if (TextUtils.equals("com.mopub.mobileads.FCBiddingInterstitialCustomEvent", className)) {
            className = interstitialBiddingCustomEventClassName;
            interstitialBiddingCustomEventClassName = null;
            MopubAssert.assertNotNull("Interstitial bidding custom event class name is null", className);
        }
        return className;
    }

    @Nullable
    public String getNativeCustomEventClassName(@Nullable String className) {
        if (TextUtils.equals("com.mopub.nativeads.FCBiddingNativeCustomEvent", className)) {
            className = nativeBiddingCustomEventClassName;
            nativeBiddingCustomEventClassName = null;
            MopubAssert.assertNotNull("Banner bidding custom event class name is null", className);
        }
        return className;
    }

    @Nullable
    public String getNativeCommentsCustomEventClassName(@Nullable String className) {
        // Matches the same placeholder as getNativeCustomEventClassName but draws from its own
        // slot, so the method the caller picks decides which stored name is used.
        if (TextUtils.equals("com.mopub.nativeads.FCBiddingNativeCustomEvent", className)) {
            className = nativeCommentsBiddingCustomEventClassName;
            nativeCommentsBiddingCustomEventClassName = null;
            MopubAssert.assertNotNull("Banner native comments bidding custom event class name is null", className);
        }
        return className;
    }

    public void setBannerBiddingCustomEventClassName(final @Nullable String className) {
        bannerBiddingCustomEventClassName = className;
    }

    public void setInterstitialBiddingCustomEventClassName(final @Nullable String className) {
        interstitialBiddingCustomEventClassName = className;
    }

    public void setNativeBiddingCustomEventClassName(final @Nullable String className) {
        nativeBiddingCustomEventClassName = className;
    }

    public void setNativeCommentsBiddingCustomEventClassName(final @Nullable String className) {
        nativeCommentsBiddingCustomEventClassName = className;
    }
}
