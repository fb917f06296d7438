/*
 * Loads Smaato MREC ads whose setup comes from local extras rather than server extras. Before
 * delegating to the base loader, it checks that a Double revenue and a bidding id are present. The
 * inner ad built for each request reports that revenue and reuses request parameters that
 * SmaatoUtils prepares from the same extras.
 */
package com.miteza.nativeads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.SmaatoUtils

import ads.nativead.AdErrorCode
import ads.nativead.NativeAdListener2
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.CustomEventNative
import com.miteza.nativeads.rich.SmaatoRichMediaAdBase
import com.smaato.sdk.core.ad.AdRequestParams

internal class SmaatoMRECInHouseBiddingAd : SmaatoRichMediaAdBase() {

    override fun aspectRatio() = 1.2

    override fun smaatoAdType() = NativeAdType.SmaatoMREC

    override fun createStaticNativeAd(customEventNative: CustomEventNative,
                                      context: Context,
                                      localExtras: Map<String, Any>,
                                      adSpaceId: String): SmaatoStaticNativeAd {

        return InHouseBiddingNativeAd(customEventNative, context, localExtras, adSpaceId)
    }

    /**
     * The ad space and publisher are read from localExtras; a missing key or a non-String value
     * gives null.
     */
    override fun getAdSpaceId(localExtras: Map<String, Any>,
                              serverExtras: Map<String, String>) = localExtras["SMAATO_AD_SPACE_AD"] as? String

    override fun getPublisherId(localExtras: Map<String, Any>,
                                serverExtras: Map<String, String>) = localExtras["SMAATO_PUBLISHER_ID"] as? String

    override fun loadNativeAd(context: Context,
                              customEventNativeListener: NativeAdListener2,
                              localExtras: Map<String, Any>,
                              serverExtras: Map<String, String>) {

        (localExtras["SMAATO_REVENUE"] as? Double?) ?: let {
            // Runs when SMAATO_REVENUE is missing or not a Double. For example, the String "1.5"
            // fails the safe cast.
            SoftAssert.fail("smaato mrec bidding revenue is null")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
        }

        // The bidding id is validated by SmaatoUtils; a failure is reported as a configuration
        // error, like a missing revenue.
        if (!SmaatoUtils.checkBiddingId(localExtras)) {
            SoftAssert.fail("smaato mrec bidding id is null or empty")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
        }

        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
    }

    private class InHouseBiddingNativeAd(customEventNative: CustomEventNative,
                                         context: Context,
                                         localExtras: Map<String, Any>,
                                         adSpaceId: String)
        : SmaatoStaticNativeAd(customEventNative, context, localExtras, adSpaceId) {

        /**
         * Read once at construction; null when the key is missing or holds a non-Double.
         */
        override val revenue = localExtras["SMAATO_REVENUE"] as? Double?
        private val adRequestParams = SmaatoUtils.createAdRequestParam(localExtras)

        /**
         * Returns the parameters built once at construction, so every call yields the same object.
         */
        override fun createAdRequestParams(): AdRequestParams? = adRequestParams
    }

}
