/*
 * Reads ad caching and double-native settings from the FendaRix experiment in the experiments
 * helper and packs them into a FendaRixParams object. The double-native and duplicate-creative
 * flags, and the whole params object, are turned off whenever the experiment is disabled. The
 * cache sizes and the timer value are read without that check.
 */
package mobi.garlavel.ads.fendarix

import co.`milavia`.bricks.Assert
import com.miteza.native_ad.FendaRixParams
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Singleton
class AdsFendaRixManager @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    fun isFendaRixEnabled() = abExperimentsHelper.adsFendaRix.isExperimentEnabled()

    /**
     * Returns true only when the experiment is enabled and its avoidDuplicateCreatives flag is
     * also set.
     */
    fun avoidDuplicateCreatives() =
        isFendaRixEnabled() && abExperimentsHelper.adsFendaRix.avoidDuplicateCreatives

    /**
     * Splits the comma-separated setting as it stands, with no trimming: "a,b" gives ["a","b"],
     * while "a, b" gives "a" and " b".
     */
    fun excludedTiernamesForDoubleAds(): List<String> =
        try {
            val excludedTiernamesFromDoubleAds = abExperimentsHelper.adsFendaRix.excludedTiernamesFromDoubleAds
            // An empty setting needs its own branch, because split on "" would return a
            // one-element list holding an empty string.
            if (excludedTiernamesFromDoubleAds.isEmpty()) emptyList()
            else excludedTiernamesFromDoubleAds.split(",")
        } catch (e: Exception) {
            Assert.fail(e)
            emptyList()
        }

    fun getBasicCacheSize() = abExperimentsHelper.adsFendaRix.basicCacheSize.toInt()

    fun getInitialCacheSize() = abExperimentsHelper.adsFendaRix.initialCacheSize.toInt()

    fun getInitialCacheTimerSeconds() = abExperimentsHelper.adsFendaRix.initialCacheMaxLoadTimeSec.toInt()

    fun getFendaRixParams(): FendaRixParams {
        if (!isFendaRixEnabled()) {
            return FendaRixParams.NONE
        }

        // This branch is reached only after the enabled check passes, so useInitialCacheTimer
        // repeats that check and is true while the experiment value stays the same.
        return FendaRixParams(
            useInitialCacheTimer = isFendaRixEnabled(),
            initialCacheTimerSeconds = getInitialCacheTimerSeconds(),
            initialCacheSize = getInitialCacheSize(),
            basicCacheSize = getBasicCacheSize(),
            isDoubleNativeEnabled = isDoubleNativeEnabled(),
            avoidDuplicateCreatives = avoidDuplicateCreatives(),
            excludedTiernamesFromDoubleAds = excludedTiernamesForDoubleAds()
        )
    }

    fun isDoubleNativeEnabled() =
        isFendaRixEnabled() && abExperimentsHelper.adsFendaRix.isDoubleNativeEnabled
}
