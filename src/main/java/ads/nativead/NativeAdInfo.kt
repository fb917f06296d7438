package ads.nativead

/**
 * Only revenuePerView and toStringReport must be implemented; every other member has a default.
 */
interface NativeAdInfo {
    val nativeAdSourceType: String
        get() = "native"

    val adCreativeId: String?
        get() = null

    val adBidId: String?
        get() = null

    val grossRevenuePerView: Double?
        get() = null

    val revenuePerView: Double?

    val nativeAdPlacement: String?
        get() = null

    val nativeAdPosition: Int?
        get() = null

    fun toStringReport(): String?

    fun toStringReportWithBidId(): String? = null

    /**
     * Default precision label unless an implementation overrides it.
     */
    val revenuePrecisionType: String
        get() = "publisher defined"

    fun hasUnsupportedPrecision() = false

    /**
     * Empty companion so extensions can be declared on NativeAdInfo.Companion.
     */
    companion object
}
