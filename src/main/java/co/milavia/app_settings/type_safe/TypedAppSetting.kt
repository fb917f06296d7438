/*
 * Backs a named setting with a RawAppSetting and lets subclasses declare typed, read-only
 * properties over its params and internal params maps. Each parameter or internalParameter call
 * records a ParamType for the name, writes the default into the matching map, and returns a
 * delegate that reads that map on every access. The maps are reached through rawAppSetting each
 * time, so assigning a new RawAppSetting changes what every declared property returns.
 */
package co.`milavia`.app_settings.type_safe

import androidx.collection.ArrayMap
import co.`milavia`.bricks.Assert
import co.`milavia`.app_settings.entities.RawAppSetting
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class TypedAppSetting(
    var rawAppSetting: RawAppSetting) {

    constructor(name: String) : this(RawAppSetting(name, ArrayMap(), ArrayMap()))

    val paramsTypes: MutableMap<String, ParamType<out Any>> = ArrayMap()

    val internalParamsTypes: MutableMap<String, ParamType<out Any>>  = ArrayMap()

    val params: Map<String, Any>
        get() = rawAppSetting.mutableParams
    private fun getParams(isInternal: Boolean): MutableMap<String, Any> = if (isInternal) rawAppSetting.mutableInternalParams else rawAppSetting.mutableParams
    val internalParams: Map<String, Any>
        get() = rawAppSetting.mutableInternalParams

    val name: String
        get() = rawAppSetting.name

    private fun registerType(name: String, type: ParamType<out Any>, isInternal: Boolean) {
        if (isInternal) {
            internalParamsTypes[name] = type;
        } else {
            paramsTypes[name] = type;
        }

    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> createParameterDelegatedField(
        name: String,
        defaultValue: T,
        isInternal: Boolean
    ): ReadOnlyProperty<TypedAppSetting, T> {
        // The converter comes from the default's runtime class, so a 0 default (an Int) throws
        // here while 0L picks LongType.
        val type = ParamType.forClass(defaultValue::class)
        registerType(name, type, isInternal)
        // This overwrites any value already stored under the name, and a repeated name also
        // replaces its registered type.
        getParams(isInternal)[name] = defaultValue

        return object : ReadOnlyProperty<TypedAppSetting, T> {

            override fun getValue(thisRef: TypedAppSetting, property: KProperty<*>): T {
                // The delegate ignores thisRef and always reads the map of the instance that
                // created it.
                val rawValue = getParams(isInternal)[name] ?: return defaultValue
                // Escaped line breaks in stored strings become real ones
                val prettyValue = if (rawValue is String && rawValue.contains("\\n")) {
                    rawValue.replace("\\n", "\n")
                } else {
                    rawValue
                }
                // For example, with default 10L and stored "42", the string is not a Long, so the
                // failure is reported and, if Assert.fail returns, LongType parses it to 42L; a
                // stored "abc" yields 10L.
                return (if (defaultValue::class.isInstance(prettyValue)) prettyValue as T else null) ?: run {
                    Assert.fail("can't cast param = $name with type = ${prettyValue::class.simpleName} from $name")
                    // Falls back to the default when the value can't be converted
                    if (type.matches(prettyValue)) type.convert(prettyValue) as T else defaultValue
                }
            }
        }
    }

    protected fun <T : Any> internalParameter(
        name: String,
        defaultValue: T,
    ) = createParameterDelegatedField(name, defaultValue, true)

    protected fun <T : Any> parameter(
        name: String,
        defaultValue: T,
    ) = createParameterDelegatedField(name, defaultValue, false)
}
