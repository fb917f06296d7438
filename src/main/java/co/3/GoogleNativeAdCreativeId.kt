package co.`3`

import ads.nativead.NativeAdInfo

/**
 * Each null field falls back to the NativeAdInfo default. toStringReport always returns null.
 */
internal class GoogleNativeAdCreativeId(
    private val nativeAdSourceType: String?,
    private val revenue: Double? = null,
    private val placement: String? = null,
    private val position: Int? = null
) : NativeAdInfo {
    override val revenuePerView: Double?
        get() = revenue

    override fun toStringReport(): String? = null
    override fun getNativeAdPlacement(): String? = placement ?: super.getNativeAdPlacement()
    override fun getNativeAdPosition(): Int? = position ?: super.getNativeAdPosition()
    override fun getNativeAdSourceType(): String = nativeAdSourceType ?: super.getNativeAdSourceType()
}
