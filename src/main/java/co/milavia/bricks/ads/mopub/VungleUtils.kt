/*
 * Translates integer error codes into MoPub error codes for callers that report failures through
 * MoPub.
 */
package co.`milavia`.bricks.ads.mopub

import com.mopub.mobileads.MoPubErrorCode

object VungleUtils {
    // Maps Vungle error codes to MoPub error codes
    fun mapErrorCode(vungleError: Int?): MoPubErrorCode = when (vungleError) {
        20 -> MoPubErrorCode.NO_CONNECTION
        13 -> MoPubErrorCode.MISSING_AD_UNIT_ID
        1 -> MoPubErrorCode.NETWORK_NO_FILL
        11, 24 -> MoPubErrorCode.VIDEO_DOWNLOAD_ERROR
        10, 37 -> MoPubErrorCode.VIDEO_PLAYBACK_ERROR
        else -> MoPubErrorCode.UNSPECIFIED
    }
}
