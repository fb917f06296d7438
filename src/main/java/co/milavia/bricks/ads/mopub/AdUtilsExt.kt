/*
 * Extension that wraps a MoPubErrorCode in a new MoPubErrorInfo built from that code.
 */
package co.`milavia`.bricks.ads.mopub

import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode

fun MoPubErrorCode.toErrorInfo(): MoPubErrorInfo {
    return MoPubErrorInfo(this)
}
