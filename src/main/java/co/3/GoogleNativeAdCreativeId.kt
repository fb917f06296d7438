/*
 * Exposes a Google native ad's source type, revenue, placement and position as NativeAdInfo. It
 * falls back to the interface defaults when placement, position or source type is null, and it
 * reports no string.
 */
package co.`3`

import ads.nativead.NativeAdInfo

internal class GoogleNativeAdCreativeId(
    private val sourceType: String?,
    private val revenue: Double? = null,
    private val placement: String? = null,
    private val position: Int? = null
) : NativeAdInfo {
    override val revenuePerView: Double?
        get() = revenue

    override fun toStringReport(): String? = null
    override val nativeAdPlacement: String?
        get() = placement ?: super.nativeAdPlacement
    override val nativeAdPosition: Int?
        get() = position ?: super.nativeAdPosition
    override val nativeAdSourceType: String
        get() = sourceType ?: super.nativeAdSourceType
}
