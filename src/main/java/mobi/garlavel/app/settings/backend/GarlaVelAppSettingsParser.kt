/*
 * Turns the backend's settings JSON into typed parameters by reporting them to a validation
 * callback. The JSON is read as a RestResponse of AppSettings, and the selector picks either the
 * experiments or the features list. Every variant reports its enabled flag as the internal
 * "is_enabled" parameter. Then each non-null field of its variant object becomes a parameter. An
 * "instant" field goes in as an internal parameter holding the JSON element itself. Other fields
 * become string parameters. An empty input reports nothing.
 */
package mobi.garlavel.app.settings.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import mobi.garlavel.app.settings.entities.AppSettings
import mobi.garlavel.app.settings.entities.InnerVariant
import mobi.garlavel.rest.retrofit.RestResponse
import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.snapshot.backend.validation.AppSettingsValidationParser
import co.`milavia`.app_settings.type_safe.TypeSafeAppSettingsParser
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper

class GarlaVelAppSettingsParser(
    helper: BaseAppSettingsHelper,
    analytics: AppSettingsAnalytics,
    private val gson: Gson,
    private val selector: (AppSettings) -> List<InnerVariant>
) : TypeSafeAppSettingsParser(analytics, helper.parametersSchema, helper.internalParametersSchema) {

    companion object {

        /**
         * Both selectors are built lazily and shared; a null list in the settings yields an empty
         * list.
         */
        val EXPERIMENTS_SELECTOR: (AppSettings) -> List<InnerVariant> by lazy { getExperimentsSelector() }
        val FEATURES_SELECTOR: (AppSettings) -> List<InnerVariant> by lazy { getFeaturesSelector() }

        private fun getExperimentsSelector(): (AppSettings) -> List<InnerVariant> {
            return { settings ->
                settings.experiments.orEmpty()
            }
        }

        private fun getFeaturesSelector(): (AppSettings) -> List<InnerVariant> {
            return { settings ->
                settings.features.orEmpty()
            }
        }
    }

    private fun parseAndApply(rawParams: String, callback: AppSettingsValidationParser.ParseCallback) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds the nested
        // AppSettings instead of a plain map.
        val safeParseTypeToken = object : TypeToken<RestResponse<AppSettings>>() {}
        val settingResponse = gson.fromJson<RestResponse<AppSettings>>(rawParams, safeParseTypeToken.type)
        val settings = settingResponse.data
        val items = selector(settings)

        items.forEach { variant ->
            val obj = variant.variant
                ?.takeUnless { it.isJsonNull }
                ?.asJsonObject

            // This is reported before the null check, so a variant without a variant object still
            // gets its enabled flag.
            callback.putInternalParam(variant.id, "is_enabled", variant.enabled)

            if (obj == null) return@forEach

            obj.entrySet().forEach { entry ->
                if (entry.value.isJsonNull) {
                    // Null fields are skipped and reported as neither kind of parameter.
                    return@forEach
                }
                // Primitives lose their JSON quoting: the string "5" and the number 5 both give 5.
                // An object such as {"a":1} keeps its JSON text, {"a":1}.
                val value = if (entry.value.isJsonPrimitive) {
                    entry.value.asString
                } else {
                    entry.value.toString()
                }

                if (entry.key == "instant") {
                    // The element itself is passed, not the string converted above.
                    callback.putInternalParam(variant.id, "instant", entry.value)
                } else {
                    callback.putParam(variant.id, entry.key, value)
                }
            }
        }
    }

    override fun parseRawParams(rawParams: String, callback: AppSettingsValidationParser.ParseCallback) {
        if (rawParams.isEmpty()) return
        parseAndApply(rawParams, callback)
    }

}
