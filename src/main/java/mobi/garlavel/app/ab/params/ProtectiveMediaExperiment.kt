/*
 * Exposes the protective_ad A/B experiment's settings. Each is read inside a try/catch, so any
 * exception from the read yields a fixed fallback instead of propagating.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.app.ab.ABExperimentVariants

class ProtectiveMediaExperiment : ABExperiment(
    "protective_ad",
    ABExperimentVariants.A_B
) {
    val skipRate: Int
        get() = try {
            getInt(SKIP_RATE)
        } catch (e: Exception) {
            0
        }

    fun enableDeduplication(): Boolean = try {
        getBoolean(DEDUPLICATION)
    } catch (e: Exception) {
        false
    }

    /**
     * A null string and a failed read both become an empty string.
     */
    val tierNames: String
        get() = try {
            getString(TIER_NAMES) ?: ""
        } catch (e: Exception) {
            ""
        }

    val isTTSendingEnabled: Boolean
        get() = try {
            getBoolean(TT)
        } catch (e: Exception) {
            // Falls back to true, unlike deduplication, which falls back to false.
            true
        }

    companion object {
        private const val SKIP_RATE = "skip_rate"
        private const val DEDUPLICATION = "deduplication"
        private const val TIER_NAMES = "tier_names"
        private const val TT = "tt"
    }
}
