/*
 * Collects the remote values of the full-screen native ads experiment: design variant "4", the
 * waterfall and MAX ad unit, and the aspect-ratio and blur switches.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class FullScreenNativeAdsSettings : VariantSetting("2022_12_19_full_screen_native_ads_android") {

    private companion object

    val designVariant by parameter("design_variant", "4")
    /**
     * Defaults to an object that holds an empty waterfall list.
     */
    val primaryWaterfall by parameter("new_primary_waterfall", "{waterfall:[]}")
    val primaryMaxAdUnit by parameter("new_1_max_mediation_ad_unit", "")
    val isAspectRatioEnabled by parameter("aspect_ratio_enabled", false)
    val isBlueEnabled by parameter("blur_enabled", false)

    val isNewVariant: Boolean
        get() = !isVariantA()
}
