/*
 * Builds ad positioning data for native ads in comments and replies from one experiment, turning
 * its comma-separated fixed positions into integers.
 */
package mobi.garlavel.app.inHouseNative

import com.miteza.native_ad.AdsPositioningData
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class InHouseNativeCommentsConfig @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {
    /**
     * Returns true unconditionally, without consulting experimentsHelper.
     */
    fun isInHouseNativeEnabled() = true

    fun getCommentsPositionData() = AdsPositioningData(
        fixedPositions = parsePositions(experimentsHelper.nativeCommentsInHouseWaterfallV2.fixedPositions),
        positionsInterval = experimentsHelper.nativeCommentsInHouseWaterfallV2.intervalPositions.toInt()
    )

    /**
     * Reads the same experiment fields as getCommentsPositionData, so replies and comments get
     * identical positioning.
     */
    fun getRepliesPositionData() = AdsPositioningData(
        fixedPositions = parsePositions(experimentsHelper.nativeCommentsInHouseWaterfallV2.fixedPositions),
        positionsInterval = experimentsHelper.nativeCommentsInHouseWaterfallV2.intervalPositions.toInt()
    )

    private fun parsePositions(positions: String): List<Int> {
        return try {
            positions
                .split(",")
                .map { it.toInt() }
        } catch (e: Exception) {
            // Any token that fails to parse discards the whole list; for example "1,x,5" or "1, 3"
            // (the space breaks toInt) yields [2], and an empty string also falls back, because
            // split returns [""].
            listOf(DEFAULT_FIXED_POSITION)
        }
    }

    private companion object {
        @Deprecated(
            message = "Make this parameter availble in remote config if needed",
            replaceWith = ReplaceWith("AdsPositioningData.DEFAULT")
        )
        const val DEFAULT_FIXED_POSITION = 2
    }
}
