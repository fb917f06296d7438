package com.smaato.sdk.ub.prebid.api.model.request;

/**
 * Supported types of ad
 */
public enum UBRequestAdType {
    /**
     * Banner ad type
     */
    BANNER,
    /**
     * Interstitial ad type
     */
    INTERSTITIAL,
    /**
     * Rewarded ad type
     */
    REWARDED,

    /**
     * Native ad type
     */
    NATIVE
}
