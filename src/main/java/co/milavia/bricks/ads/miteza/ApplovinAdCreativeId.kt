/*
 * Adapts revenue and creative data from an AppLovin ad to NativeAdInfo, falling back to the
 * interface defaults for a missing position, placement or source.
 */
package co.`milavia`.bricks.ads.miteza

import ads.nativead.NativeAdInfo

class ApplovinAdCreativeId(
    private val revenue: Double?,
    private val nativeAdSource: String?,
    override val adCreativeId: String?,
    private val placement: String? = null,
    private val position: Int? = null,
    override val revenuePrecisionType: String,
    private val dspName: String?
) : NativeAdInfo {

    companion object {
        const val MAX_UNDEFINED_PRECISION = "undefined"
    }

    override val revenuePerView get() = revenue
    override val nativeAdPosition get() = position ?: super.nativeAdPosition
    override val nativeAdPlacement get() = placement ?: super.nativeAdPlacement
    override val nativeAdSourceType get() = nativeAdSource ?: super.nativeAdSourceType
    override fun toStringReport(): String {
        // For example, creative c1 with DSP d1 reports CreativeId=c1&DspName=d1. A null or empty
        // DSP leaves the suffix off.
        val dspNameReport = if (dspName.isNullOrEmpty()) "" else "&DspName=$dspName"
        return "CreativeId=${adCreativeId}$dspNameReport"
    }
    /**
     * Precision is treated as unsupported only when it equals the undefined marker.
     */
    override fun hasUnsupportedPrecision() = revenuePrecisionType == MAX_UNDEFINED_PRECISION

}
