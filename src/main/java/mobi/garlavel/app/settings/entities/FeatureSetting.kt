package mobi.garlavel.app.settings.entities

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
) : GarlaVelTypedAppSetting(name, isEnabledByDefault, isInstantByDefault) {

    companion object {
        const val IS_ENABLED_PARAM_NAME = "is_enabled"
        const val IS_INSTANT_PARAM_NAME = "instant"
    }
}
