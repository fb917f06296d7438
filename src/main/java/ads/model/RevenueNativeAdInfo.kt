/*
 * Native ad info with a fixed revenue per view, given at construction. Placement, position and
 * source type can be set after creation. Each getter returns the set value, or falls back to the
 * interface default while that value is null. toStringReport always returns null.
 */
package ads.model

class RevenueNativeAdInfo(
    private val revenue: Double
) : ads.nativead.NativeAdInfo {

    private var sourceType: String? = null
    fun setNativeAdSourceType(nativeAdSourceType: String?) {
        this.sourceType = nativeAdSourceType
    }

    private var placement: String? = null
    fun setNativeAdPlacement(nativeAdPlacement: String?) {
        this.placement = nativeAdPlacement
    }

    private var position: Int? = null
    fun setNativeAdPosition(nativeAdPosition: Int?) {
        this.position = nativeAdPosition
    }

    override val nativeAdPlacement: String?
        get() = placement ?: super.nativeAdPlacement

    override val nativeAdPosition: Int?
        get() = position ?: super.nativeAdPosition

    override val nativeAdSourceType: String
        get() = sourceType ?: super.nativeAdSourceType

    override fun toStringReport(): String? = null

    override val revenuePerView: Double
        get() = revenue
}
