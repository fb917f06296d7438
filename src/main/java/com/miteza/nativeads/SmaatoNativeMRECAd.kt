/*
 * Loads Smaato native MREC ads configured by the server: the ad space and publisher come from the
 * serverExtras keys "adspace" and "publisher". Each request builds a SmaatoMRECNativeAd, which
 * supplies no extra request parameters and reports no revenue.
 */
package com.miteza.nativeads

import android.content.Context

import com.miteza.native_ad.CustomEventNative
import com.smaato.sdk.core.ad.AdRequestParams

internal class SmaatoNativeMRECAd : SmaatoNativeMRECAdBase() {

    companion object {}

    override fun createStaticNativeAd(customEventNative: CustomEventNative,
                                      context: Context,
                                      localExtras: Map<String, Any>,
                                      adSpaceId: String): SmaatoStaticNativeAd =
            SmaatoMRECNativeAd(customEventNative, context, localExtras, adSpaceId)

    override fun getAdSpaceId(localExtras: Map<String, Any>,
                              serverExtras: Map<String, String>) = serverExtras["adspace"]

    override fun getPublisherId(localExtras: Map<String, Any>,
                                serverExtras: Map<String, String>) = serverExtras["publisher"]

    private class SmaatoMRECNativeAd(customEventNative: CustomEventNative,
                                     context: Context,
                                     localExtras: Map<String, Any>,
                                     adSpaceId: String)
        : SmaatoStaticNativeAd(customEventNative, context, localExtras, adSpaceId) {

        /**
         * Returns null for both request parameters and revenue, so the base ad loads without
         * bidding parameters or a revenue value.
         */
        override fun createAdRequestParams(): AdRequestParams? = null
        override fun getRevenue(): Double? = null
    }
}
