/*
 * Extends TypedAppSetting with two internal boolean parameters, is_enabled and instant, whose
 * defaults come from the constructor. isDisabled negates whichever isEnabled a subclass supplies.
 */
package mobi.garlavel.app.settings.entities

import co.`milavia`.app_settings.type_safe.TypedAppSetting

open class GarlaVelTypedAppSetting(
    name: String,
    isEnabledByDefault: Boolean = false,
    isInstantByDefault: Boolean = false
) : TypedAppSetting(name) {

    open val isEnabled by internalParameter(IS_ENABLED_PARAM_NAME, isEnabledByDefault)
    open val isInstant by internalParameter(IS_INSTANT_PARAM_NAME, isInstantByDefault)
    val isDisabled get() = !isEnabled
    companion object {
        const val IS_ENABLED_PARAM_NAME = "is_enabled"
        const val IS_INSTANT_PARAM_NAME = "instant"
    }
}
