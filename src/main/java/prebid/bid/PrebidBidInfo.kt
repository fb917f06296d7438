/*
 * Parses header-bidding keyword pairs into an ad info object that reports revenue, identifiers and
 * a query-style report string. The companion parser reads each value by its key prefix and returns
 * null when none of the core fields is present. The constructor is private, so instances come only
 * from that parser. Several properties fall back to empty strings when their keyword is absent.
 */
package prebid.bid

import ads.core2.AdConfig
import ads.nativead.NativeAdInfo
import app.ads3.AdUtils
import app.ads3.PrebidKeywords
import org.prebid.mobile.PrebidMobile

class PrebidBidInfo private constructor(
    private val adId: String?,
    private val revenue: Double?,
    private val adDomain: String?,
    private val cid: String?,
    private val crid: String?,
    private val impid: String?,
    private val hbTo: String?,
    private val pv: String?,
    private val size: String?,
    private val bidId: String?,
    private val supplierId: String,
) : NativeAdInfo, AdConfig {

    override val adUnitName get() = impid.orEmpty()
    /**
     * Both the ad format and the tier name report the Prebid server account id, not a value from
     * the keywords.
     */
    override val adFormat: String get() = PrebidMobile.getPrebidServerAccountId()
    override val tierName: String get() = PrebidMobile.getPrebidServerAccountId()
    override val appId get() = supplierId
    /**
     * A null bid id prints as text, giving BidId=null.
     */
    override val adBidId get() = "BidId=$bidId"
    /**
     * Divides the parsed price by 1000, so 2.5 becomes 0.0025; a null price stays null.
     */
    override val revenuePerView get() = revenue?.div(1000)
    override val revenuePrecisionType get() = "exact"
    override val placement get() = pv.orEmpty()
    override val dimensions get() = size.orEmpty()

    override fun toStringReport() = formatReport(adDomain, cid, adId, crid)

    override fun toStringReportWithBidId() = "${toStringReport()}&${adBidId}"

    override val adUnitId get() = hbTo.orEmpty()

    companion object KeywordParser {
        fun fromKeywords(keywords: String): PrebidBidInfo? {
            val adId = AdUtils.findParamValue(keywords, "hb_adid:")
            // an unparsable price is treated as missing
            val revenue = try {
                AdUtils.findParamValue(keywords, "hb_pb:")?.toDouble()
            } catch (e: Throwable) {
                null
            }
            val bidId = AdUtils.findParamValue(keywords, "hb_id:")
            val adDomain = AdUtils.findParamValue(keywords, "hb_adomain:")
            val cid = AdUtils.findParamValue(keywords, "hb_cid:")
            val crid = AdUtils.findParamValue(keywords, "hb_crid:")
            // Only these six fields decide whether a result exists, so impid, hb_to, pv or size on
            // their own still give null.
            if (adId.isNullOrEmpty() && revenue == null && crid.isNullOrEmpty() && cid.isNullOrEmpty() && adDomain.isNullOrEmpty() && bidId.isNullOrEmpty()) {
                return null
            }
            return PrebidBidInfo(adId = adId,
                revenue = revenue,
                adDomain = adDomain,
                cid = cid,
                crid = crid,
                impid = AdUtils.findParamValue(keywords, "hb_impid:"),
                hbTo = AdUtils.findParamValue(keywords, "hb_to:"),
                pv = AdUtils.findParamValue(keywords, "hb_pv:"),
                size = AdUtils.findParamValue(keywords, "hb_size:"),
                bidId = bidId,
                supplierId = PrebidKeywords.extractBidder(keywords) ?: "",
            )
        }

        // Builds the same report an instance would, but without requiring any keyword to be
        // present.
        fun toReportString(keywords: String): String {
            return formatReport(
                adDomain = AdUtils.findParamValue(keywords, "hb_adomain:"),
                cid = AdUtils.findParamValue(keywords, "hb_cid:"),
                adId = AdUtils.findParamValue(keywords, "hb_adid:"),
                crid = AdUtils.findParamValue(keywords, "hb_crid:"),
            )
        }

        fun formatReport(adDomain: String?, cid: String?, adId: String?, crid: String?): String {
            // Null fields print as null, for example Domain=a.com&CId=null&AdId=x&CrId=y.
            return "Domain=$adDomain&CId=$cid&AdId=$adId&CrId=$crid"
        }
    }
}
