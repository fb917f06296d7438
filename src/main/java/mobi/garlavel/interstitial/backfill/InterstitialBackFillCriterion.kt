/*
 * Exposes the interstitial backfill settings from the experiment config. The list of ads is parsed
 * from the config's JSON through backFillsLazy, while maxCount, interval and isEnabled read the
 * config again on every access.
 */
package mobi.garlavel.interstitial.backfill

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import experiments.AppExperimentsHelper
import interstitialconfig.MaxInterstitialOnStartConfig
import logging.Logger
import utils.createLazy

public class InterstitialBackFillCriterion(
    private val experimentsHelper: AppExperimentsHelper,
    private val maxInterstitialOnStartConfig: MaxInterstitialOnStartConfig,
    private val gson: Gson
) {

    private val itemType = object : TypeToken<List<InterstitialAdBackFill>>() {}.type
    private val backFillsLazy = createLazy { parseBackFills() }

    private val config get() = experimentsHelper.interstitialBackFillConfig()

    public val backFills: List<InterstitialAdBackFill> by backFillsLazy

    public val maxCount: Int get() = config.maxCount().toInt()

    public val interval: Int get() = config.interval().toInt()

    /**
     * Both this backfill config and the on-start interstitial config must be enabled.
     */
    public val isEnabled: Boolean get() = config.isEnabled() && maxInterstitialOnStartConfig.isEnabled()

    // Parses the configured JSON list; any parse failure is logged and yields an empty list.
    private fun parseBackFills(): List<InterstitialAdBackFill> {
        if (config.backFillsJson().isEmpty()) {
            Logger.log("Interstitial back fill ads are empty")
            return emptyList()
        }
        // Malformed JSON or JSON of the wrong shape is caught here: the error is logged and
        // callers get an empty list, not an exception.
        val result = runCatching { gson.fromJson<List<InterstitialAdBackFill>>(config.backFillsJson(), itemType) }
        result.exceptionOrNull()?.let { Logger.logError(it) }
        return result.getOrElse { emptyList() }
    }
}
