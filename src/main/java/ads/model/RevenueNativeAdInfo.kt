package ads.model

/**
 * Native ad info with a fixed revenue per view.
 */
class RevenueNativeAdInfo(
    private val revenue: Double
) : ads.nativead.NativeAdInfo {

    private var nativeAdSourceType: String? = null
    /**
     * Values set here override the interface defaults, and a null value falls back to them.
     */
    fun setNativeAdSourceType(nativeAdSourceType: String?) {
        this.nativeAdSourceType = nativeAdSourceType
    }

    private var nativeAdPlacement: String? = null
    fun setNativeAdPlacement(nativeAdPlacement: String?) {
        this.nativeAdPlacement = nativeAdPlacement
    }

    private var nativeAdPosition: Int? = null
    fun setNativeAdPosition(nativeAdPosition: Int?) {
        this.nativeAdPosition = nativeAdPosition
    }

    override fun getNativeAdPlacement(): String? {
        return nativeAdPlacement ?: super.getNativeAdPlacement()
    }

    override fun getNativeAdPosition(): Int? {
        return nativeAdPosition ?: super.getNativeAdPosition()
    }

    override fun getNativeAdSourceType(): String {
        return nativeAdSourceType ?: super.getNativeAdSourceType()
    }

    /**
     * This type never produces a report.
     */
    override fun toStringReport(): String? = null

    override fun getRevenuePerView(): Double = revenue
}
