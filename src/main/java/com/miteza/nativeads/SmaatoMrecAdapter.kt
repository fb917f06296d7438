/*
 * Smaato MREC bidding adapter. It takes the publisher id and ad space id from local extras only,
 * ignoring server extras. It checks that a bid revenue and a unique id are present before running
 * the shared Smaato load. The ad it creates builds its request parameters and revenue once, from
 * the same local extras, when it is constructed.
 */
package com.miteza.nativeads

import android.content.Context
import app.assertion.SoftAssert
import com.miteza.native_ad.CustomEventNative
import com.smaato.sdk.core.ad.AdRequestParams
import ads.nativead.AdErrorCode
import ads.nativead.NativeAdListener2
import app.ads3.SmaatoHelper

internal class SmaatoMrecAdapter : SmaatoNativeAdapter() {

    private class SmaatoMrecNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        adSpaceId: String,
    ) : SmaatoBaseNativeAd(customEventNative, context, localExtras, adSpaceId) {

        private val revenue: Double?
        private val adRequestParams: AdRequestParams?

        init {
            // A safe cast, so a missing key or a value that is not a Double (an Int, for example)
            // leaves revenue null.
            revenue = localExtras["SMAATO_REVENUE"] as? Double
            // Built once at construction; every loadAd on this ad reuses the same request
            // parameters.
            adRequestParams = SmaatoHelper.buildRequestParams(localExtras)
        }

        override fun createAdRequestParams(): AdRequestParams? {
            return adRequestParams
        }

        override fun getRevenue(): Double? {
            return revenue
        }
    }

    override fun getAdSpaceAdId(
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ): String? {
        // Server extras are ignored; a missing or non-String value gives null, which the base load
        // rejects as a configuration error.
        return localExtras["SMAATO_AD_SPACE_AD"] as? String
    }

    override fun getPublisherId(
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ): String? {
        return localExtras["SMAATO_PUBLISHER_ID"] as? String
    }

    override fun aspectRatio(): Double {
        // Matches the 300x250 banner size that the base ad requests: 300 / 250 = 1.2.
        return 1.2
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        if (localExtras["SMAATO_REVENUE"] as? Double == null) {
            SoftAssert.fail("smaato mrec bidding revenue is null")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
        }

        if (!SmaatoHelper.hasUbUniqueId(localExtras)) {
            SoftAssert.fail("smaato mrec bidding id is null or empty")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
        }

        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
    }

    override fun createNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        adSpaceId: String,
    ): SmaatoBaseNativeAd {
        return SmaatoMrecNativeAd(customEventNative, context, localExtras, adSpaceId)
    }

}
