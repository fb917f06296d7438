/*
 * Gathers AppLovin MAX settings for one experiment: bid floor, SDK key, ad unit and a waterfall
 * string read from a parameter name the subclass picks. The default variant is "B".
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

abstract class AppLovinMaxConfig(
    name: String,
    paramName: String,
    defaultValue: String = "{waterfall:[]}"
) : VariantSetting(name, true, defaultVariant = "B") {

    val bidFloor: Double by parameter(name = "bid_floor", 0.05)
    private val isMaxEnabled: Boolean by parameter(name = "max_enabled", false)
    /**
     * The default "{waterfall:[]}" describes an empty waterfall.
     */
    val waterfall: String by parameter(name = paramName, defaultValue)

    val applovinSdkKey: String by parameter(name = "max_sdk_key", "")
    val applovinAdUnit: String by parameter(name = "max_ad_unit", "")

    /**
     * False whenever max_enabled is off, the setting is disabled, or the variant is A.
     */
    val isMaxReady: Boolean
        get() = isMaxEnabled && isEnabledOutsideVariantA

    val isEnabledOutsideVariantA: Boolean
        get() = isEnabled && !isVariantA()
}
