/*
 * Builds ad positions from the horizontal maxNativeMediation experiment only, with no
 * vertical-feed branch. It parses the positions the same way NativeAdsConfig does.
 */
package app.nativeads

import com.miteza.native_ad.AdsPositioningData
import app.experiments3.Experiments2

class NativeAdsPositioning(private val experimentsHelper: Experiments2) {

    private companion object {
        private const val DEFAULT_STARTING_POSITION = 2
    }

    fun createPositioningData(): AdsPositioningData {
        return AdsPositioningData(
            fixedPositions = parseIds(experimentsHelper.maxNativeMediation.fixedPositions),
            positionsInterval = experimentsHelper.maxNativeMediation.intervalPositions.toInt()
        )
    }

    /**
     * An unparseable entry such as "a,4" replaces the whole list with [2].
     */
    private fun parseIds(ids: String): List<Int> {
        return try {
            ids.split(",").map { it.toInt() }
        } catch (e: Exception) {
            listOf(DEFAULT_STARTING_POSITION)
        }
    }
}
