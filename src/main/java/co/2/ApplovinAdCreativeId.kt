package co.`milavia`.bricks.ads.miteza

import ads.nativead.NativeAdInfo

class ApplovinAdCreativeId(
    private val revenue: Double?,
    private val nativeAdSource: String?,
    private val adCreativeId: String?,
    private val placement: String? = null,
    private val position: Int? = null,
    private val revenuePrecisionType: String,
    private val dspName: String?
) : NativeAdInfo {

    companion object {
        const val MAX_UNDEFINED_PRECISION = "undefined"
    }

    override fun getRevenuePerView() = revenue
    override fun getAdCreativeId() = adCreativeId
    /**
     * A null position, placement or source falls back to the NativeAdInfo default.
     */
    override fun getNativeAdPosition() = position ?: super.getNativeAdPosition()
    override fun getNativeAdPlacement() = placement ?: super.getNativeAdPlacement()
    override fun getNativeAdSourceType() = nativeAdSource ?: super.getNativeAdSourceType()
    override fun toStringReport(): String {
        // DspName is appended only when set, e.g. "CreativeId=42&DspName=x"; a null creative id
        // prints as "null".
        val dspNameReport = if (dspName.isNullOrEmpty()) "" else "&DspName=$dspName"
        return "CreativeId=${adCreativeId}$dspNameReport"
    }
    override fun getRevenuePrecisionType() = revenuePrecisionType
    /**
     * Only the exact string "undefined" marks the precision as unsupported.
     */
    override fun hasUnsupportedPrecision() = revenuePrecisionType == MAX_UNDEFINED_PRECISION

}
