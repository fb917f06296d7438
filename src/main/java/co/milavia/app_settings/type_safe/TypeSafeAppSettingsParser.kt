/*
 * Adapts AppSettingsValidationParser to per-setting schemas supplied by a subclass: one Schema for
 * regular parameters and one for internal ones. Each schema is wrapped in a SchemaValidator and
 * passed to the base constructor for validation. The same schema is consulted again in the
 * transform methods to convert each value through its ParamType.
 */
package co.`milavia`.app_settings.type_safe

import androidx.annotation.CallSuper
import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.snapshot.backend.validation.AppSettingParamsValidator
import co.`milavia`.app_settings.snapshot.backend.validation.AppSettingsValidationParser

abstract class TypeSafeAppSettingsParser(
    analytics: AppSettingsAnalytics,
    private val paramsSchema: Schema,
    private val internalParamsSchema: Schema
) : AppSettingsValidationParser(
    analytics,
    listOf(SchemaValidator(paramsSchema)),
    listOf(SchemaValidator(internalParamsSchema)),
) {

    interface Schema {
        fun getType(appSettingName: String, parameterName: String): ParamType<*>?
    }

    /**
     * Rejects a parameter the schema has no type for, returning false rather than throwing.
     */
    private class SchemaValidator(private val schema: Schema) : AppSettingParamsValidator {
        override fun isValid(appSettingName: String, parameterName: String, parameterValue: Any): Boolean {
            val type = schema.getType(appSettingName, parameterName)
            return type?.matches(parameterValue) ?: false
        }
    }

    override fun transformInternalParam(appSettingName: String, parameterName: String, parameterValue: Any): Any {
        val type = internalParamsSchema.getType(appSettingName, parameterName)
        // Assumes the schema has a type for this pair; a null from getType throws
        // NullPointerException.
        return type!!.convert(parameterValue)
    }

    /**
     * Overrides must call super, which performs the schema conversion.
     */
    @CallSuper
    override fun transformParam(appSettingName: String, parameterName: String, parameterValue: Any): Any {
        val type = paramsSchema.getType(appSettingName, parameterName)
        return type!!.convert(parameterValue)
    }
}
