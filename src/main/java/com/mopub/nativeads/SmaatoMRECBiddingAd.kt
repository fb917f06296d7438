/*
 * Loads a Smaato MREC ad from bidding data carried in localExtras. loadNativeAd requires a Double
 * revenue and a bidding id that passes SmaatoUtils.checkBiddingId; if either is absent, it
 * soft-asserts and reports a configuration error without calling super. The ad space and publisher
 * ids are read from localExtras, not serverExtras. The static native ad it creates reports that
 * revenue as its bid price and supplies request params built from localExtras.
 */
package com.mopub.nativeads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.SmaatoUtils

import com.mopub.garlavel.GarlaVelParamsProxy
import com.smaato.sdk.core.ad.AdRequestParams

class SmaatoMRECBiddingAd : SmaatoNativeMRECAdBase() {
    override fun getLoadingTimeout(): Long {
        return GarlaVelParamsProxy.creativesRequestTimeoutMillis
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String?>
    ) {
        // The is-check also rejects null and other numeric types: an Integer 2 or a Float 1.5f
        // fails here even though it is a number.
        val bidPrice = localExtras["SMAATO_REVENUE"]
        if (bidPrice !is Double) {
            SoftAssert.fail("smaato mrec bidding revenue is null")
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        if (!SmaatoUtils.checkBiddingId(localExtras)) {
            SoftAssert.fail("smaato mrec bidding id is null or empty")
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
    }

    override fun createStaticNativeAd(
        customEventNative: CustomEventNative, context: Context,
        localExtras: Map<String, Any>, adSpaceId: String
    ): SmaatoStaticNativeAd {
        return BiddingSmaatoStaticNativeAd(
            customEventNative, context, localExtras,
            adSpaceId
        )
    }

    /**
     * A missing or non-String value yields null.
     */
    override fun getAdSpaceId(localExtras: Map<String, Any>, serverExtras: Map<String, String?>): String? {
        val adSpaceId: Any? = localExtras["SMAATO_AD_SPACE_AD"]
        return if (adSpaceId is String) adSpaceId else null
    }

    override fun getPublisherId(localExtras: Map<String, Any>, serverExtras: Map<String, String?>): String? {
        val publisherId: Any? = localExtras["SMAATO_PUBLISHER_ID"]
        return if (publisherId is String) publisherId else null
    }

    private class BiddingSmaatoStaticNativeAd(
        customEventNative: CustomEventNative, context: Context,
        localExtras: Map<String, Any>, adSpaceId: String
    ) : SmaatoStaticNativeAd(customEventNative, context, localExtras, adSpaceId) {

        /**
         * Read once at construction; as? gives null for anything that is not a Double.
         */
        private val revenue = localExtras["SMAATO_REVENUE"] as? Double
        /**
         * Built once when the ad is constructed, and that same object is returned on every
         * createAdRequestParams call.
         */
        private val adRequestParams: AdRequestParams? = SmaatoUtils.createAdRequestParam(localExtras)

        override val bidPrice: Double?
            get() = revenue

        override fun createAdRequestParams(): AdRequestParams? {
            return adRequestParams
        }
    }
}
