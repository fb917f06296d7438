package co.`milavia`.app_settings.type_safe

import validation.AppSettingsConverter
import validation.ParamValidator

internal abstract class TypedSettingsBase(
    private val paramsSchema: TypeSchema,
    private val internalParamsSchema: TypeSchema
) : AppSettingsConverter(
    paramsValidators = listOf(SchemaValidator(paramsSchema)),
    internalParamsValidators = listOf(SchemaValidator(internalParamsSchema))
) {

    interface TypeSchema {
        fun getType(appSettingName: String, parameterName: String): ParamType<*>?
    }

    /**
     * A parameter with no type in the schema is always invalid.
     */
    private class SchemaValidator(private val schema: TypeSchema) : ParamValidator {
        override fun isValid(appSettingName: String, parameterName: String, parameterValue: Any): Boolean {
            val type = schema.getType(appSettingName, parameterName)
            return type?.matches(parameterValue) ?: false
        }
    }

    override fun convertInternalParam(appSettingName: String, parameterName: String, parameterValue: Any): Any {
        // Throws if the schema has no type for the name, so only names known to the schema may
        // reach here.
        val type = internalParamsSchema.getType(appSettingName, parameterName)!!
        return type.convert(parameterValue)
    }

    override fun convertParam(appSettingName: String, parameterName: String, parameterValue: Any): Any {
        val type = paramsSchema.getType(appSettingName, parameterName)!!
        return type.convert(parameterValue)
    }

}
