/*
 * Exposes the comments native-ad settings from experimentsHelper.maxNativeMediationComments as
 * read-only properties. Each getter reads the experiment values again on every access, and nothing
 * is cached. positionData combines the parsed fixed positions with the interval count.
 */
package mobi.garlavel.ads.max.nativeads

import com.miteza.native_ad.AdsPositioningData
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class MaxInCommentsConfig @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    val positionData: AdsPositioningData
        get() = AdsPositioningData(
            parseFixedPositions(experimentsHelper.maxNativeMediationComments.fixedPositions),
            experimentsHelper.maxNativeMediationComments.intervalPositions.toInt(),
        )

    val sdkKey: String
        get() = experimentsHelper.maxNativeMediationComments.sdkKey

    val adUnit: String
        get() = experimentsHelper.maxNativeMediationComments.adUnit

    val bidFloor: Double
        get() = experimentsHelper.maxNativeMediationComments.bidFloor

    val isMaxMediationEnabled: Boolean
        get() = experimentsHelper.maxNativeMediationComments.isMaxNativeEnabled

    private fun parseFixedPositions(fixedPositions: String): List<Int> {
        return try {
            // "3,8" gives [3, 8], but any piece toInt rejects, such as " 8" or an empty string,
            // throws, and the whole list falls back to the defaults.
            fixedPositions.split(',').map(String::toInt)
        } catch (ignore: Exception) {
            defaultFixedPositions
        }
    }

    private companion object {

        private val defaultFixedPositions = listOf(2, 6, 7)
    }
}
