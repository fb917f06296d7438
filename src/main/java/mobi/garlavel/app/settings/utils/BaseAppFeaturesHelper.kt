/*
 * Registers typed feature settings through property delegation, then derives a preset snapshot
 * provider and two parameter-type schemas from them. Each delegateFeature call stores the setting
 * in features by name and adds its raw form to rawAppSettings. The schemas keep a reference to the
 * features map, so they also see features added later. The snapshot provider receives
 * rawAppSettings only on its first access, so features should be declared before then.
 */
package mobi.garlavel.app.settings.utils

import androidx.annotation.VisibleForTesting

import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.snapshot.preset.PresetSettingsSnapshotProvider
import co.`milavia`.app_settings.type_safe.ParamType
import co.`milavia`.app_settings.type_safe.TypeSafeAppSettingsParser.Schema

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

abstract class BaseAppFeaturesHelper {

    private val defaultSnapshotProviderLazy =
        lazy { PresetSettingsSnapshotProvider(rawAppSettings) }
    private val parametersSchemaLazy = lazy { ParametersSchema(features) }
    private val internalParametersSchemaLazy = lazy { InternalParametersSchema(features) }

    val features = mutableMapOf<String, GarlaVelTypedAppSetting>()
    val rawAppSettings = mutableListOf<RawAppSetting>()

    @VisibleForTesting
    var isInTestMode: Boolean = false

    val defaultSnapshotProvider: PresetSettingsSnapshotProvider get() = defaultSnapshotProviderLazy.value
    val parametersSchema: Schema get() = parametersSchemaLazy.value
    val internalParametersSchema: Schema get() = internalParametersSchemaLazy.value

    fun <T : GarlaVelTypedAppSetting> delegateFeature(instance: T): ReadOnlyProperty<GarlaVelAppFeaturesHelper, T> {
        // Declaring the same name twice throws IllegalArgumentException before anything is stored.
        require(instance.name !in features) { "Feature with name=${instance.name} is already declared" }
        features[instance.name] = instance
        rawAppSettings.add(instance.rawAppSetting)
        return object : ReadOnlyProperty<GarlaVelAppFeaturesHelper, T> {
            override fun getValue(thisRef: GarlaVelAppFeaturesHelper, property: KProperty<*>): T {
                // In test mode the value is read back from features, so a test can replace the map
                // entry under the same name. Outside test mode the registered instance is always
                // returned.
                return if (isInTestMode) {
                    features[instance.name] as T
                } else {
                    instance
                }
            }

        }
    }

    private class ParametersSchema(private val typedHelpers: Map<String, GarlaVelTypedAppSetting>) : Schema {
        override fun getType(appSettingName: String, parameterName: String): ParamType<out Any>? {
            // Returns null when either the setting name or the parameter name is unknown.
            return typedHelpers[appSettingName]?.paramsTypes?.get(parameterName)
        }
    }

    private class InternalParametersSchema(private val typedHelpers: Map<String, GarlaVelTypedAppSetting>) : Schema {
        override fun getType(appSettingName: String, parameterName: String): ParamType<out Any>? {
            // Same lookup as ParametersSchema, but it reads internalParamsTypes instead.
            return typedHelpers[appSettingName]?.internalParamsTypes?.get(parameterName)
        }
    }

}
