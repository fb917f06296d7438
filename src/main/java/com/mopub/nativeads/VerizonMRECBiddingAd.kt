/*
 * Bidding variant that tags the ad type, runs the base native setup, then resolves a winning
 * Verizon bid from local extras. The bid's site id, placement id and bid object feed the base
 * loadAd. With no usable bid, the load fails at once with a configuration error.
 */
package com.mopub.nativeads

import android.content.Context

import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager
import co.`milavia`.bricks.ads.brarero.cache.VerizonBidResponseManager

import com.mopub.garlavel.GarlaVelParamsProxy
import com.common.interfaces.NativeAdType

class VerizonMRECBiddingAd : VerizonMRECBaseAd() {

    override fun getLoadingTimeout(): Long {
        // The timeout comes from a shared runtime parameter rather than server extras.
        return GarlaVelParamsProxy.creativesRequestTimeoutMillis
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNative.CustomEventNativeListener,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String>,
    ) {
        // Application context is used for both the base setup and the ad load.
        val appContext = context.applicationContext

        setNativeAdType(NativeAdType.VerizonMREC)
        super.loadNativeAd(appContext, customEventNativeListener, localExtras, serverExtras)

        val bid = findVerizonBid(localExtras)
        if (bid == null) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        loadAd(
            appContext,
            bid.siteId,
            bid.placementId,
            localExtras,
            bid.bid,
        )
    }

    private fun findVerizonBid(localExtras: Map<String, Any?>): VerizonBidResponseManager.VerizonBid? {
        // A gallery-name key takes precedence, even if its value is unusable:
        // {"VERIZON_MREC_GALLERY_NAME": "", "VERIZON_BID": bid} returns null and fails the load.
        if (localExtras.containsKey("VERIZON_MREC_GALLERY_NAME")) {
            // Try gallery name
            val key = localExtras["VERIZON_MREC_GALLERY_NAME"]
            if (key is String && key.isNotEmpty()) {
                return VerizonBidResponseManager.responseWin(
                    BidResponseManager.AdInfo(
                        key = key,
                        adSize = BidResponseManager.AdType.MREC,
                    ),
                )
            } else {
                return null
            }
        }

        // Fallback when no gallery key exists; a value of another type casts to null.
        return localExtras["VERIZON_BID"] as? VerizonBidResponseManager.VerizonBid
    }
}
