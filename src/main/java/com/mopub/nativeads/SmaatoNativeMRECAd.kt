/*
 * Non-bidding Smaato MREC ad whose ad space and publisher ids come from the server extras keys
 * "adspace" and "publisher". Its static native ad reports no bid price and provides no request
 * params, unlike the bidding variant, which takes both from localExtras.
 */
package com.mopub.nativeads

import android.content.Context

import com.smaato.sdk.core.ad.AdRequestParams

class SmaatoNativeMRECAd : SmaatoNativeMRECAdBase() {

    companion object {}

    override fun createStaticNativeAd(
        customEventNative: CustomEventNative, context: Context,
        localExtras: Map<String, Any>, adSpaceId: String
    ): SmaatoStaticNativeAd =
        SmaatoMRECStaticNativeAd(customEventNative, context, localExtras, adSpaceId)

    /**
     * Returns null when the server extras lack the key or map it to null.
     */
    override fun getAdSpaceId(localExtras: Map<String, Any>, serverExtras: Map<String, String?>): String? =
        serverExtras["adspace"]

    override fun getPublisherId(localExtras: Map<String, Any>, serverExtras: Map<String, String?>): String? =
        serverExtras["publisher"]

    private class SmaatoMRECStaticNativeAd(
        customEventNative: CustomEventNative, context: Context,
        localExtras: Map<String, Any>, adSpaceId: String
    ) : SmaatoStaticNativeAd(customEventNative, context, localExtras, adSpaceId) {

        override val bidPrice: Double? = null

        override fun createAdRequestParams(): AdRequestParams? = null
    }
}
