/*
 * A rich media Smaato ad variant whose ad space id, publisher id, revenue and request parameters
 * all come from local extras, not server extras. Extras that are missing or of the wrong type
 * become null through safe casts. The nested ad builds its request params once at construction and
 * returns that same object every time it is asked.
 */
package com.miteza.nativeads.rich

import android.content.Context

import co.`milavia`.bricks.ads.util.SmaatoUtils

import com.miteza.native_ad.CustomEventNative
import com.smaato.sdk.core.ad.AdRequestParams

class SmaatoRichMediaInHouseBiddingAd : SmaatoRichMediaAdBase() {

    override fun createStaticNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        adSpaceId: String
    ): SmaatoStaticNativeAd = SmaatoStaticNativeBiddingRichMediaAd(customEventNative, context, localExtras, adSpaceId)

    override fun getAdSpaceId(
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ): String? = localExtras["SMAATO_AD_SPACE_AD"] as? String

    override fun getPublisherId(
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ): String? = localExtras["SMAATO_PUBLISHER_ID"] as? String

    class SmaatoStaticNativeBiddingRichMediaAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        adSpaceId: String
    ) : SmaatoStaticNativeAd(customEventNative, context, localExtras, adSpaceId) {

        private val adRequestParams = SmaatoUtils.createAdRequestParam(localExtras)

        /**
         * Only a Double counts. A revenue stored as any other number type gives null.
         */
        override val revenue: Double? = localExtras["SMAATO_REVENUE"] as? Double

        override fun createAdRequestParams(): AdRequestParams? = adRequestParams
    }
}
