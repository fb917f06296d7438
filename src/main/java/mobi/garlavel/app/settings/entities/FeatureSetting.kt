package mobi.garlavel.app.settings.entities

import co.`milavia`.app_settings.type_safe.TypedAppSetting

/**
 * Setting which allow (do not allow) project to use this feature.
 *
 * @param isEnabledByDefault - default value of [isEnabled]
 * @param isInstantByDefault - default value of [isInstant]
 */
open class FeatureSetting(
    name: String,
    isEnabledByDefault: Boolean = false,
    isInstantByDefault: Boolean = false
) : TypedAppSetting(name) {

    /**
     * Stored under "is_enabled"; isEnabledByDefault applies when no value is set.
     */
    open val isEnabled: Boolean by internalParameter(IS_ENABLED_PARAM_NAME, isEnabledByDefault)

    open val isInstant: Boolean by internalParameter(IS_INSTANT_PARAM_NAME, isInstantByDefault)

    /**
     * Negates isEnabled, so an override of isEnabled also changes this.
     */
    open fun isDisabled() = !isEnabled

    companion object {
        const val IS_ENABLED_PARAM_NAME = "is_enabled"
        const val IS_INSTANT_PARAM_NAME = "instant"
    }
}
