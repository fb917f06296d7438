/*
 * Enumerates the ad formats, with native comments as its own kind.
 */
package ads.core2

enum class AdFormat2 {
    BANNER,
    NATIVE,
    INTERSTITIAL,
    NATIVE_COMMENTS
}
