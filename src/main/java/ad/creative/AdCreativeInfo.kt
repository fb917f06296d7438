package ad.creative

import ads.nativead.NativeAdInfo
import com.smaato.sdk.banner.widget.BannerView

class AdCreativeInfo private constructor(
    private val adCreativeId: String?,
    private val revenuePerView: Double?
) : NativeAdInfo {
    override fun getAdCreativeId(): String? {
        return adCreativeId
    }

    /**
     * Always reports the revenue precision as "exact".
     */
    override fun getRevenuePrecisionType(): String {
        return "exact"
    }

    override fun getRevenuePerView(): Double? {
        return revenuePerView
    }

    override fun toStringReport(): String {
        return "CreativeId=$adCreativeId"
    }

    companion object {
        /**
         * Returns null only when both the creative id and the revenue are missing. Either one
         * alone may still be null.
         */
        fun createFromBannerView(bannerView: BannerView, revenue: Double?): AdCreativeInfo? {
            val adCreativeId = bannerView.creativeId
            if (adCreativeId == null && revenue == null) {
                return null
            }
            return AdCreativeInfo(adCreativeId, revenue)
        }
    }
}
