/*
 * Builds a RawAppSettingsSnapshot by letting a subclass walk the raw string and report each
 * parameter through a callback, which runs it past validators before storing it. Each parse call
 * creates a fresh map and a ValidatingParseCallback; subclasses call putParam or putInternalParam,
 * and accepted values pass through the transform hooks into the setting's params or internal
 * params map. Rejected values go to the unknown-settings collector, whose commit runs after
 * parsing finishes. A throwable from parsing is handed to Assert.fail, and if that returns,
 * whatever was collected so far is still returned.
 */
package co.`milavia`.app_settings.snapshot.backend.validation

import androidx.collection.ArrayMap
import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.analytics.FakeUnknownAppSettingsAnalyticsCollector
import co.`milavia`.app_settings.analytics.RealUnknownAppSettingsAnalyticsCollector
import co.`milavia`.app_settings.analytics.UnknownAppSettingsAnalyticsCollector
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.backend.AppSettingsParser
import co.`milavia`.bricks.Assert

abstract class AppSettingsValidationParser(
        analytics: AppSettingsAnalytics,
        private val paramsValidators: Collection<AppSettingParamsValidator>,
        private val internalParamsValidators: Collection<AppSettingParamsValidator>
) : AppSettingsParser {

    /**
     * Chosen once at construction: the real collector only when analytics reports unknown-settings
     * tracking as enabled, otherwise the fake one.
     */
    private val unknownAnalytics: UnknownAppSettingsAnalyticsCollector =
        if (analytics.unknownSettingsTrackingEnabled())
            RealUnknownAppSettingsAnalyticsCollector(analytics)
        else
            FakeUnknownAppSettingsAnalyticsCollector()

    /**
     * Sink that parseRawParams reports parameters to; each method returns false when a validator
     * rejects the value, in which case nothing is stored.
     */
    interface ParseCallback {
        fun putParam(appSettingName: String, parameterName: String, parameterValue: Any) : Boolean

        fun putInternalParam(appSettingName: String, parameterName: String, parameterValue: Any) : Boolean
    }

    /**
     * Subclasses decode rawParams and call the callback once per parameter; the same setting name
     * may be reported many times, and its parameters are merged into one setting.
     */
    protected abstract fun parseRawParams(
        rawParams: String,
        callback: ParseCallback
    )

    /**
     * Applied only to values that passed every params validator, right before storing; the default
     * returns the value unchanged.
     */
    protected open fun transformParam(appSettingName: String, parameterName: String, parameterValue: Any): Any {
        return parameterValue
    }

    /**
     * Same as transformParam, but for values that passed the internal params validators.
     */
    protected open fun transformInternalParam(appSettingName: String, parameterName: String, parameterValue: Any): Any {
        return parameterValue
    }

    final override fun parse(rawParams: String): RawAppSettingsSnapshot {
        // A new map per call, so snapshots from separate parse calls share no setting objects.
        val appSettings = ArrayMap<String, RawAppSetting>()

        try {
            parseRawParams(rawParams, ValidatingParseCallback(appSettings, paramsValidators, internalParamsValidators))

            // Runs only when parsing did not throw, so the collector is committed only after a
            // complete parse.
            unknownAnalytics.commit()
        }
        catch (t: Throwable) {
            Assert.fail(t)
        }

        // Settings come out in the map's iteration order.
        return RawAppSettingsSnapshot(appSettings.values)
    }

    private inner class ValidatingParseCallback(
            private val appSettings: ArrayMap<String, RawAppSetting>,
            private val paramsValidators: Collection<AppSettingParamsValidator>,
            private val internalParamsValidators: Collection<AppSettingParamsValidator>): ParseCallback {

        override fun putParam(appSettingName: String, parameterName: String, parameterValue: Any): Boolean {
            // Created before validation, so a setting whose every parameter is rejected still
            // appears in the snapshot with empty maps.
            val appSetting = getOrCreateSetting(appSettingName)

            // An empty validator collection accepts everything, because all returns true on empty.
            // A later value under the same parameter name overwrites the earlier one.
            if (allValid(paramsValidators, appSettingName, parameterName, parameterValue)) {
                appSetting.mutableParams[parameterName] =
                        transformParam(appSettingName, parameterName, parameterValue)
            }
            else {
                // The rejected value is reported to the collector instead of being stored.
                unknownAnalytics.putParam(appSettingName, parameterName, parameterValue)
                return false
            }

            return true
        }

        override fun putInternalParam(appSettingName: String, parameterName: String, parameterValue: Any): Boolean {
            val appSetting = getOrCreateSetting(appSettingName)

            if (allValid(internalParamsValidators, appSettingName, parameterName, parameterValue)) {
                appSetting.mutableInternalParams[parameterName] =
                        transformInternalParam(appSettingName, parameterName, parameterValue)
            }
            else {
                // Rejected internal values take the collector's internal path, separate from
                // ordinary params.
                unknownAnalytics.putInternalParam(appSettingName, parameterName, parameterValue)
                return false
            }

            return true
        }

        /**
         * On a miss, creates a setting with two empty ArrayMaps and inserts it, so every later
         * call for that name returns the same object.
         */
        private fun getOrCreateSetting(settingName: String) =
                appSettings[settingName] ?: RawAppSetting(
                    settingName,
                    ArrayMap(),
                    ArrayMap()
                ).apply { appSettings[settingName] = this }

        private fun allValid(validators: Collection<AppSettingParamsValidator>,
                             appSettingName: String,
                             parameterName: String,
                             parameterValue: Any): Boolean {
            // Stops at the first validator that returns false; later validators are not called.
            return validators.all { it.isValid(appSettingName, parameterName, parameterValue) }
        }
    }
}
