/*
 * Keeps one global ticker string drawn from A/B experiment settings. updateTicker checks local
 * settings first and falls back to fetched experiments. A match needs an enabled experiment whose
 * name contains "_ticker_" and a non-blank String "ticker" parameter.
 */
package mobi.garlavel.social.share

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager
import mobi.garlavel.app.settings.utils.isEnabled

object ShareTickerHolder {
    @JvmStatic
    var ticker: String? = ""
        private set

    private fun extractTickerParam(experimentName: String, params: Map<String, Any>): String? {
        return if (isTickerExperiment(experimentName)) {
            // Takes the first key equal to "ticker" ignoring case, for example "Ticker". A value
            // that is not a String gives null.
            params.entries.firstOrNull { it.key.equals("ticker", ignoreCase = true) }?.value as? String
        } else {
            null
        }
    }

    private fun isTickerExperiment(name: String): Boolean = name.contains("_ticker_")

    private fun findTickerFromSettings(appExperimentsHelper: GarlaVelAppExperimentsHelper): String? {
        appExperimentsHelper.settings.forEach { (experimentName, setting) ->
            if (setting.isEnabled) {
                val ticker = extractTickerParam(experimentName, setting.params)
                if (!ticker.isNullOrBlank()) {
                    return ticker
                }
            }
        }

        return null
    }

    private fun findTickerFromFetchedSettings(unknownABExperimentsManager: UnknownABExperimentsManager, appExperimentsHelper: GarlaVelAppExperimentsHelper): String? {
        unknownABExperimentsManager.fetch().forEach { setting ->
            val name = setting.name
            // A fetched experiment also counts when the local settings enable an entry of the same
            // name.
            val isEnabledInLocalSettings = appExperimentsHelper.settings[name]?.isEnabled ?: false
            if (setting.isEnabled || isEnabledInLocalSettings) {
                val ticker = extractTickerParam(name, setting.params)
                if (!ticker.isNullOrBlank()) {
                    return ticker
                }
            }
        }
        return null
    }

    @JvmStatic
    fun updateTicker(unknownABExperimentsManager: UnknownABExperimentsManager, appExperimentsHelper: GarlaVelAppExperimentsHelper) {
        // Every call overwrites the previous value, even with null.
        ticker = findTickerFromSettings(appExperimentsHelper)
            ?: findTickerFromFetchedSettings(unknownABExperimentsManager, appExperimentsHelper)
    }
}
