/*
 * Reports a lost bid to the brareRo controller when a native load ends without a bidding network
 * winning. A bidding network's failure or timeout sets a flag. The next loaded or failed outcome
 * calls bidLose only if that flag is clear, and for a load only if the winning network is not
 * bidding. Both outcomes then reset the flag.
 */
package co.`milavia`.bricks.ads.in_house_native

import co.`milavia`.bricks.ads.brarero.controllers.INativeBrareRoController
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeErrorInfo

class InHouseBidResponseManagerEventListener(nativeBrareRoController: INativeBrareRoController) :
    NativeAdEventsListener {
    /**
     * Set only by a bidding network's failure or timeout; cleared after each final outcome and on
     * onNativeAdCleared.
     */
    private var biddingNetworkFailed = false
    private val brareRoController: INativeBrareRoController = nativeBrareRoController

    override fun onNativeAdCleared() {
        biddingNetworkFailed = false
    }

    override fun onNativeAdFailed(errorInfo: NativeErrorInfo) {
        if (!biddingNetworkFailed) {
            brareRoController.bidLose()
        }
        biddingNetworkFailed = false
    }

    override fun onNativeAdLoaded(
        eventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String
    ) {
        // Example: a bidding network times out, then a non-bidding one loads; the flag is true, so
        // bidLose is skipped.
        if (!biddingNetworkFailed && !eventNative.isBidding) {
            brareRoController.bidLose()
        }
        biddingNetworkFailed = false
    }

    override fun onNativeAdNetworkFailed(
        eventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String,
        errorInfo: NativeErrorInfo
    ) {
        if (eventNative.isBidding) {
            biddingNetworkFailed = true
        }
    }

    override fun onNativeAdNetworkTimed(
        eventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String
    ) {
        if (eventNative.isBidding) {
            biddingNetworkFailed = true
        }
    }
}
