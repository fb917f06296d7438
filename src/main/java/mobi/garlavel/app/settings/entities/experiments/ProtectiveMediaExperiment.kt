/*
 * Holds the settings of a three-variant ad protection experiment. Eight remote parameters are each
 * read through parameter with their own key and default, and two switches are derived from the
 * variant. Variants B and C both enable protection, and only C also enables the separate skip
 * rate, so variant A turns both off.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class ProtectiveMediaExperiment : GarlaVelExperiment("protective_ad", variants = A_B_C) {
    val tierNames by parameter(TIER_NAMES_PARAMETER, "")
    val skipRate by parameter(SKIP_RATE_PARAMETER, 0L)
    val enableDeduplication by parameter(ENABLE_DEDUPLICATION_PARAMETER, false)
    /**
     * This is the only parameter here with a true default; every other flag defaults to false.
     */
    val isTTSendingEnabled by parameter(TT_ENABLED_PARAMETER, true)
    val isNativeAdsEnabled by parameter(NATIVE_ADS_ENABLED_PARAMETER, false)
    val skipRateNative by parameter(SKIP_RATE_NATIVE_PARAMETER, 0L)
    val isSignedPixelEnabled by parameter(SIGNED_PIXELS_ENABLED_PARAMETER, false)
    val signature by parameter(SIGNATURE_PARAMETER, "")

    /**
     * True for B or C, so it is a superset of isSeparateSkipRateEnabled.
     */
    val isAdProtectionEnabled
        get() = isVariantB || isVariantC

    val isSeparateSkipRateEnabled
        get() = isVariantC

    companion object {
        private const val TIER_NAMES_PARAMETER = "tier_names"
        private const val SKIP_RATE_PARAMETER = "skip_rate"
        private const val ENABLE_DEDUPLICATION_PARAMETER = "deduplication"
        private const val TT_ENABLED_PARAMETER = "tt"
        private const val NATIVE_ADS_ENABLED_PARAMETER = "native_ad"
        private const val SKIP_RATE_NATIVE_PARAMETER = "skip_rate_native"
        private const val SIGNED_PIXELS_ENABLED_PARAMETER = "signed_pixel"
        private const val SIGNATURE_PARAMETER = "signature"
    }
}
