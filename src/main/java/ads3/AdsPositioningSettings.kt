/*
 * Supplies native-ad settings for comments, always read fresh from the comments mediation
 * experiment on each property access. Positions parse the same way as the feed resolver: a
 * comma-separated list, falling back to [2, 6, 7] if any entry fails to parse as an integer.
 */
package ads3

import app.experiments3.Experiments2
import com.miteza.native_ad.AdsPositioningData

class AdsPositioningSettings(private val abExperimentsHelper: Experiments2) {

    /**
     * Any unparsable entry, such as one with surrounding spaces, discards the whole list in favour
     * of the defaults.
     */
    private fun parsePositions(positions: String): List<Int> {
        return try {
            positions.split(",").map { it.toInt() }
        } catch (e: Exception) {
            defaultPositions
        }
    }

    val adUnitId: String
        get() = abExperimentsHelper.maxNativeMediationComments.adUnit

    val ratio: Double
        get() = abExperimentsHelper.maxNativeMediationComments.bidFloor

    val positioningData: AdsPositioningData
        get() = AdsPositioningData(
            parsePositions(abExperimentsHelper.maxNativeMediationComments.fixedPositions),
            abExperimentsHelper.maxNativeMediationComments.intervalPositions.toInt()
        )

    val source: String
        get() = abExperimentsHelper.maxNativeMediationComments.sdkKey

    val isEnabled: Boolean
        get() = abExperimentsHelper.maxNativeMediationComments.isExpEnabled

    companion object {
        private val defaultPositions = arrayOf(2, 6, 7).toList()
    }
}
