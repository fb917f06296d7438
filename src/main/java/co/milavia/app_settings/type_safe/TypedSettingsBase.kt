/*
 * Plugs TypeSchema lookups into AppSettingsValidationParser. For each kind of param, one validator
 * checks every value against the ParamType the schema gives for its setting and parameter name,
 * and the matching transform converts the value with that same type.
 */
package co.`milavia`.app_settings.type_safe

import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.snapshot.backend.validation.AppSettingParamsValidator
import co.`milavia`.app_settings.snapshot.backend.validation.AppSettingsValidationParser

abstract class TypedSettingsBase(
    analytics: AppSettingsAnalytics,
    private val paramsSchema: TypeSchema,
    private val internalParamsSchema: TypeSchema
) : AppSettingsValidationParser(
    analytics,
    paramsValidators = listOf(SchemaValidator(paramsSchema)),
    internalParamsValidators = listOf(SchemaValidator(internalParamsSchema))
) {

    interface TypeSchema {
        fun getType(appSettingName: String, parameterName: String): ParamType<*>?
    }

    private class SchemaValidator(private val schema: TypeSchema) : AppSettingParamsValidator {
        override fun isValid(appSettingName: String, parameterName: String, parameterValue: Any): Boolean {
            val type = schema.getType(appSettingName, parameterName)
            // A parameter with no schema type is reported invalid rather than accepted.
            return type?.matches(parameterValue) ?: false
        }
    }

    override fun transformInternalParam(appSettingName: String, parameterName: String, parameterValue: Any): Any {
        // The !! throws NullPointerException when the schema has no type for the name; with
        // LongType, a value of "42" becomes 42L.
        val type = internalParamsSchema.getType(appSettingName, parameterName)!!
        return type.convert(parameterValue)
    }

    override fun transformParam(appSettingName: String, parameterName: String, parameterValue: Any): Any {
        val type = paramsSchema.getType(appSettingName, parameterName)!!
        return type.convert(parameterValue)
    }

}
