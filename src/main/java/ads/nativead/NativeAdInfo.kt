/*
 * Native-ad form of AdCreativeIdBundle supplying defaults: source type native, null creative and
 * bid ids, null placement, position and gross revenue, and publisher-defined precision.
 */
package ads.nativead

import com.common.interfaces.AdCreativeIdBundle

interface NativeAdInfo : AdCreativeIdBundle {
    override val nativeAdSourceType: String
        get() = "native"

    override val adCreativeId: String?
        get() = null

    override val adBidId: String?
        get() = null

    val grossRevenuePerView: Double?
        get() = null

    /**
     * Only revenuePerView and toStringReport lack defaults, so these two are all an implementer
     * must provide.
     */
    override val revenuePerView: Double?

    override val nativeAdPlacement: String?
        get() = null

    val nativeAdPosition: Int?
        get() = null

    override fun toStringReport(): String?

    override fun toStringReportWithBidId(): String? = null

    override val revenuePrecisionType: String
        get() = "publisher defined"

    override fun hasUnsupportedPrecision() = false

    companion object
}
