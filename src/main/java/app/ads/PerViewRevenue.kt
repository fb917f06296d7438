/*
 * Reports a fixed per-view revenue for a native ad, with precision "exact", and builds report
 * strings from the DSP name and adBidId.
 */
package app.ads

import ads.nativead.NativeAdInfo

internal class PerViewRevenue(override val revenuePerView: Double, private val dspName: String?) :
    NativeAdInfo {
    override val revenuePrecisionType: String
        get() = "exact"

    override fun toStringReport(): String {
        // Example: dspName "X" gives "DspName=X&CreativeId=" followed by adBidId; a null or empty
        // name makes the string start with "&".
        return (if (dspName.isNullOrEmpty()) "" else "DspName=%s".format(dspName)) +
                "&" + ("CreativeId=" + adBidId)
    }

    override fun toStringReportWithBidId(): String {
        return toStringReport() + "&" + adBidId
    }
}
