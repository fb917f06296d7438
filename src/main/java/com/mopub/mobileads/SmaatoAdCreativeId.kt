/*
 * Exposes a Smaato banner's creative id and optional revenue as NativeAdInfo, and its report shows
 * only the creative id.
 */
package com.mopub.mobileads

import ads.nativead.NativeAdInfo
import com.smaato.sdk.banner.widget.BannerView

class SmaatoAdCreativeId private constructor(private val creativeId: String?, private val revenue: Double?) :
    NativeAdInfo {

    override val revenuePerView: Double?
        get() = revenue

    override fun toStringReport(): String = "CreativeId=$creativeId"

    companion object {
        @JvmStatic
        fun fromBannerView(bannerView: BannerView, revenue: Double? = null): SmaatoAdCreativeId? {
            val creativeId = bannerView.creativeId
            // The result is null only when both values are missing. A null id with revenue 0.5
            // still produces an object that reports "CreativeId=null".
            return if (creativeId == null && revenue == null) {
                null
            } else SmaatoAdCreativeId(creativeId, revenue)
        }
    }

}
