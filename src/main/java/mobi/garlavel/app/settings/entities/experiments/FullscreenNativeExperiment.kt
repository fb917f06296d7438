/*
 * Exposes the settings of one named experiment with variants A through E. A design variant, a
 * waterfall string, an ad unit and two display flags are each read through the base class's
 * parameter delegate, under the keys in the companion object, with the default given beside it.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class FullscreenNativeExperiment : GarlaVelExperiment(
    name = "2022_12_19_full_screen_native_ads_android",
    variants = GarlaVelExperiment.A_B_C_D_E
) {
    val designVariant: String by parameter(DESIGN_VARIANT, defaultValue = DEFAULT_DESIGN_VARIANT)
    val primaryWaterfall: String by parameter(PRIMARY_WATERFALL, defaultValue = DEFAULT_WATERFALL)
    val primaryMaxAdUnit: String by parameter(MAX_AD_UNIT_1, defaultValue = "")
    val isAspectRatioEnabled: Boolean by parameter(ASPECT_RATIO, defaultValue = false)
    val isBlueEnabled: Boolean by parameter(BLUR, defaultValue = false)

    /**
     * Every variant other than A turns this on, so B, C, D and E all count as enabled.
     */
    val isExperimentEnabled: Boolean
        get() = !isVariantA

    private companion object {
        private const val DESIGN_VARIANT = "design_variant"
        private const val DEFAULT_DESIGN_VARIANT = "4"
        private const val PRIMARY_WATERFALL = "new_primary_waterfall"
        private const val MAX_AD_UNIT_1 = "new_1_max_mediation_ad_unit"
        private const val DEFAULT_WATERFALL = "{waterfall:[]}"
        private const val ASPECT_RATIO = "aspect_ratio_enabled"
        private const val BLUR = "blur_enabled"
    }
}
