/*
 * Carries a Smaato banner's creative id and revenue as native ad info, and instances are created
 * only through the factory.
 */
package ad.creative

import ads.nativead.NativeAdInfo
import com.smaato.sdk.banner.widget.BannerView

class AdCreativeInfo private constructor(
    override val adCreativeId: String?,
    override val revenuePerView: Double?
) : NativeAdInfo {

    override val revenuePrecisionType: String
        get() = "exact"

    override fun toStringReport(): String {
        return "CreativeId=$adCreativeId"
    }

    companion object {
        fun createFromBannerView(bannerView: BannerView, revenue: Double?): AdCreativeInfo? {
            val adCreativeId = bannerView.creativeId
            // Returns null only when both values are missing, so either value alone still builds
            // an instance.
            if (adCreativeId == null && revenue == null) {
                return null
            }
            return AdCreativeInfo(adCreativeId, revenue)
        }
    }
}
