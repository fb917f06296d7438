/*
 * Base for waterfall experiments with B as the default variant. A subclass supplies the name and
 * the key of its waterfall string, and it shares the bid floor and MAX parameters.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

abstract class InHouseWaterfallV2(
        name: String,
        paramName: String,
        defaultValue: String = "{waterfall:[]}"
) : GarlaVelExperiment(
        name = name,
        defaultVariant = "B"
) {

    val bidFloor: Double by parameter(BID_FLOOR, defaultValue = 0.05)
    private val isMaxEnabled: Boolean by parameter(MAX_ENABLED, defaultValue = false)
    val waterfall: String by parameter(paramName, defaultValue = defaultValue)
    val applovinSdkKey: String by parameter(MAX_SDK_KEY, defaultValue = "")
    val applovinAdUnit: String by parameter(MAX_AD_UNIT, defaultValue = "")

    /**
     * Needs both the max flag and an enabled waterfall, so it is off whenever the waterfall is
     * off.
     */
    val isMaxEntryEnabled: Boolean
        get() = isMaxEnabled && isWaterfallEnabled

    /**
     * On only when the base isEnabled holds and the variant is not A.
     */
    val isWaterfallEnabled: Boolean
        get() = isEnabled && !isVariantA

    companion object {
        private const val BID_FLOOR = "bid_floor"
        private const val MAX_ENABLED = "max_enabled"
        private const val MAX_SDK_KEY = "max_sdk_key"
        private const val MAX_AD_UNIT = "max_ad_unit"
    }
}
