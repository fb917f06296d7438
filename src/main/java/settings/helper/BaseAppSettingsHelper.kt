/*
 * Collects the typed settings declared by subclasses into a registry keyed by name, plus a list of
 * their raw settings. Each declareSetting call registers one instance and returns a property
 * delegate that hands it back. The lazy resolvers look up a parameter's type by setting name and
 * parameter name, and the raw provider is built from the collected list.
 */
package settings.helper

import app.settings.AppSettingsProvider
import co.`milavia`.app_settings.type_safe.ParamType
import co.`milavia`.app_settings.type_safe.TypedSettingsBase.TypeSchema
import co.`milavia`.app_settings.entities.RawAppSetting
import kotlin.properties.ReadOnlyProperty
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

abstract class BaseAppSettingsHelper {

    private val helpersByName = mutableMapOf<String, GarlaVelTypedAppSetting>()
    private val rawAppSettings = mutableListOf<RawAppSetting>()
    private var overrideFromStorage = false

    val helpers: Map<String, GarlaVelTypedAppSetting>
        get() = helpersByName

    val paramsTypesResolver: TypeSchema by lazy { TypedHelpersParamsResolver(helpers) }

    val internalParamsTypesResolver: TypeSchema by lazy { TypedHelpersParamTypesResolver(helpers) }

    val rawHelper: AppSettingsProvider by lazy {
        AppSettingsProvider(rawAppSettings)
    }

    protected fun <T : GarlaVelTypedAppSetting> declareSetting(
        instance: T
    ): ReadOnlyProperty<BaseAppSettingsHelper, T> {
        // Names must be unique. A repeated name throws IllegalArgumentException before anything is
        // stored, so the map and the raw list keep one entry per declaration.
        require(!helpersByName.containsKey(instance.name)) {
            "Setting with name=${instance.name} is already declared"
        }
        helpersByName[instance.name] = instance
        rawAppSettings.add(instance.rawAppSetting)
        // The delegate ignores the owner and the property and resolves again on every read.
        return ReadOnlyProperty { _, _ -> resolveSetting(instance) }
    }

    /**
     * When overrideFromStorage is set, this returns whatever is stored under the instance's name;
     * otherwise it returns the declared instance itself.
     */
    private fun <T : GarlaVelTypedAppSetting> resolveSetting(instance: T): T {
        if (overrideFromStorage) {
            @Suppress("UNCHECKED_CAST")
            return helpersByName[instance.name] as T
        } else {
            return instance
        }
    }

    /**
     * Resolves types from a setting's paramsTypes. An unknown setting or parameter yields null. It
     * holds the same map that helpers exposes, so settings declared after it is created are still
     * found.
     */
    private class TypedHelpersParamsResolver(
        helpers: Map<String, GarlaVelTypedAppSetting>
    ) : TypeSchema {

        private val helpers: Map<String, GarlaVelTypedAppSetting> = helpers

        override fun getType(
            appSettingName: String,
            parameterName: String
        ): ParamType<*>? {
            return helpers[appSettingName]
                ?.paramsTypes
                ?.get(parameterName)
        }
    }

    /**
     * Works like the resolver above, but reads internalParamsTypes.
     */
    private class TypedHelpersParamTypesResolver(
        helpers: Map<String, GarlaVelTypedAppSetting>
    ) : TypeSchema {

        private val helpers: Map<String, GarlaVelTypedAppSetting> = helpers

        override fun getType(
            appSettingName: String,
            parameterName: String
        ): ParamType<*>? {
            return helpers[appSettingName]
                ?.internalParamsTypes
                ?.get(parameterName)
        }
    }
}
