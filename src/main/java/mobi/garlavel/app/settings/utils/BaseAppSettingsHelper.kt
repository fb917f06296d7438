/*
 * Subclasses fill this registry by declaring properties delegated to appSetting, and each call
 * records the typed setting by name along with its raw form. The registry then serves as the
 * parameter and internal-parameter type schemas and as the source of a preset default snapshot.
 * Registration happens as each delegated property is initialized during subclass construction.
 */
package mobi.garlavel.app.settings.utils

import androidx.annotation.VisibleForTesting
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.snapshot.preset.PresetSettingsSnapshotProvider
import co.`milavia`.app_settings.type_safe.ParamType
import co.`milavia`.app_settings.type_safe.TypeSafeAppSettingsParser
import kotlin.properties.ReadOnlyProperty
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

abstract class BaseAppSettingsHelper {

    /**
     * When true, delegated properties look up their setting in the settings map by name instead of
     * returning the instance captured at declaration.
     */
    @VisibleForTesting
    var isInTestMode = false

    private val _settings = hashMapOf<String, GarlaVelTypedAppSetting>()
    private val _rawSettings = mutableListOf<RawAppSetting>()

    val settings: Map<String, GarlaVelTypedAppSetting>
        get() = _settings

    val parametersSchema: TypeSafeAppSettingsParser.Schema
        get() = parametersSchemaLazy.value

    val internalParametersSchema: TypeSafeAppSettingsParser.Schema
        get() = internalParametersSchemaLazy.value

    val defaultSnapshotProvider: PresetSettingsSnapshotProvider
        get() = defaultSnapshotProviderLazy.value

    // Specified params types
    private val parametersSchemaLazy: Lazy<TypeSafeAppSettingsParser.Schema> = lazy {
        ParamsSchema(settings)
    }

    // Specified internal params types
    private val internalParametersSchemaLazy = lazy {
        InternalParamsSchema(settings)
    }

    // Default values based on specified app settings
    private val defaultSnapshotProviderLazy: Lazy<PresetSettingsSnapshotProvider> = lazy {
        PresetSettingsSnapshotProvider(rawSettings)
    }

    // Used to create default snapshot
    private val rawSettings: List<RawAppSetting>
        get() = _rawSettings

    protected fun <T : GarlaVelTypedAppSetting> appSetting(
        instance: T
    ): ReadOnlyProperty<BaseAppSettingsHelper, T> {
        // Declaring a second setting with a name already in use, for example two settings both
        // named "feed", throws IllegalArgumentException before anything is stored, so both
        // collections stay unchanged.
        require(!_settings.containsKey(instance.name)) {
            "Setting with name=${instance.name} is already declared"
        }
        _settings[instance.name] = instance
        _rawSettings += instance.rawAppSetting

        // The returned delegate only reads values; the registration above has already happened
        // when appSetting is called, not on the first property read.
        return ReadOnlyProperty { _, _ ->
            if (isInTestMode) {
                settings[instance.name] as T
            } else {
                instance
            }
        }
    }

    private class ParamsSchema(
        private val typedSettings: Map<String, GarlaVelTypedAppSetting>
    ) : TypeSafeAppSettingsParser.Schema {

        /**
         * Returns null when the setting is not registered or declares no type for that parameter
         * name.
         */
        override fun getType(appSettingName: String, parameterName: String): ParamType<*>? {
            return typedSettings[appSettingName]
                ?.paramsTypes
                ?.get(parameterName)
        }
    }

    private class InternalParamsSchema(
        private val typedSettings: Map<String, GarlaVelTypedAppSetting>
    ) : TypeSafeAppSettingsParser.Schema {

        override fun getType(appSettingName: String, parameterName: String): ParamType<*>? {
            return typedSettings[appSettingName]
                ?.internalParamsTypes
                ?.get(parameterName)
        }
    }
}
