/*
 * Callbacks a rewarded-video client receives about loading, completion and closing.
 */
package mobi.garlavel.gallery

import com.mopub.mobileads.MoPubErrorCode

interface IRewardedVideoListener {
    fun onRewardedVideoCompleted()
    fun onRewardedVideoLoadSuccess()
    fun onRewardedVideoLoadFailure(errorCode: MoPubErrorCode)
    fun onRewardedVideoClosed()
}
