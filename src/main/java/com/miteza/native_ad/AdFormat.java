package com.miteza.native_ad;

/***
 * enum used to determine the type of ad
 */
public enum AdFormat {
    /**
     * Reordering constants changes their ordinal() values.
     */
    BANNER,
    INTERSTITIAL,
    NATIVE
}
