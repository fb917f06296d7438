/*
 * Decides whether an ad revenue precision string is acceptable, and reports every unrecognised
 * precision through LogsFacade before answering.
 */
package mobi.garlavel.analytics.logs

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnsupportedPrecisionManager @Inject constructor(private val logsFacade: LogsFacade) {

    private enum class AllowablePrecision(val value: String) {

        EXACT("exact"), PUBLISHER_DEFINED("publisher_defined");

        companion object {
            fun isAllowed(precision: String?): Boolean {
                // The match is exact and case-sensitive, and a null precision never matches.
                return values().any { it.value == precision }
            }
        }
    }

    fun isPrecisionAllowed(precision: String?, tierName: String?, publisherRevenue: Double?): Boolean {
        val isAllowed = AllowablePrecision.isAllowed(precision)

        if (!isAllowed) {
            logsFacade.unsupportedPrecision(precision, tierName, publisherRevenue)
        }

        // An unrecognised precision is still accepted with positive revenue: "estimated" with 0.5
        // is logged but returns true, while null or 0.0 revenue returns false.
        return isAllowed || (publisherRevenue != null && publisherRevenue > 0.0)
    }
}
