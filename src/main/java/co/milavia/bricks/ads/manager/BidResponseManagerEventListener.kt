/*
 * Reports lost bids to the native bidding controller by watching native ad events. A network
 * failure or timeout from the bidding custom event sets a flag. When the whole load then fails,
 * that flag suppresses bidLose(), so a lost bid is reported only when the bidding network did not
 * fail itself. The flag is reset after each loaded or failed event and on clear.
 */
package co.`milavia`.bricks.ads.manager

import co.`milavia`.bricks.ads.brarero.controllers.INativeBrareRoController

import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeErrorInfo

internal class BidResponseManagerEventListener constructor(
    private val nativeBrareRoController: INativeBrareRoController
) : NativeAdEventsListener {

    // Set when the bidding network failed or timed out during the current load
    private var networkFailed = false

    /**
     * Matches on the wrapped network's class name, so only that one custom event counts as the
     * bidding network.
     */
    private fun isFcBiddingEvent(cen: ICustomEventNative): Boolean {
        return cen.realCustomEventNativeClassName == "com.mopub.nativeads.FCBiddingNativeCustomEvent"
    }

    override fun onNativeAdLoaded(
        eventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String
    ) {
        // Example: an ad filled by another network calls bidLose(); an ad filled by the bidding
        // event does not.
        if (!isFcBiddingEvent(eventNative)) {
            nativeBrareRoController.bidLose()
        }
        networkFailed = false
    }

    override fun onNativeAdFailed(errorInfo: NativeErrorInfo) {
        // Example: the bidding event times out, then the load fails, so no bidLose() is reported.
        if (!networkFailed) {
            nativeBrareRoController.bidLose()
        }
        networkFailed = false
    }

    override fun onNativeAdNetworkFailed(
        eventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String,
        errorInfo: NativeErrorInfo
    ) {
        if (isFcBiddingEvent(eventNative)) {
            networkFailed = true
        }
    }

    override fun onNativeAdNetworkTimed(
        eventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String
    ) {
        if (isFcBiddingEvent(eventNative)) {
            networkFailed = true
        }
    }

    override fun onNativeAdCleared() {
        networkFailed = false
    }
}
