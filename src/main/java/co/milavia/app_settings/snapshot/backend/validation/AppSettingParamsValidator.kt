/*
 * Checks one parameter of one setting; returns true to accept it.
 */
package co.`milavia`.app_settings.snapshot.backend.validation

interface AppSettingParamsValidator {
    fun isValid(appSettingName: String, parameterName: String, parameterValue: Any) : Boolean
}
