/*
 * Records which creative and tier a later ad report should refer to by writing into a shared
 * NativeAdReportInfoHolder from two ad callbacks. An expiry fills lastLoadedReport and a failed
 * show fills onScreenReport, and each call replaces the previous value.
 */
package ads.banner.report

import ads.nativead.AdNetwork
import ads.nativead.NativeAdAdapter
import ads.nativead.NativeAdInfo

class NativeAdReportEventListener(private val infoHolder: NativeAdReportInfoHolder) :
    AdEventListenerAdapter() {
    override fun onAdExpired(
        eventNative: NativeAdAdapter,
        adType: AdNetwork,
        tierName: String
    ) {
        val adCreativeIdBundle = eventNative.adCreativeIdBundle
        val creativeReport = adCreativeIdBundle?.getCreativeReportString()

        // The entry is stored even when the creative string is null, so the tier name is still
        // kept.
        infoHolder.lastLoadedReport = AdIdentityInfo(creativeReport, tierName)
    }

    override fun onAdShowFailed(
        eventNative: NativeAdAdapter,
        adType: AdNetwork,
        tierName: String,
        adCreativeIdBundle: NativeAdInfo?
    ) {
        val creativeReport = adCreativeIdBundle?.getCreativeReportString()
        infoHolder.onScreenReport = AdIdentityInfo(creativeReport, tierName)
    }

    /**
     * Prefers the report string that includes the bid id and falls back to the plain report when
     * that one is null.
     */
    private fun NativeAdInfo.getCreativeReportString(): String? {
        return toStringReportWithBidId() ?: toStringReport()
    }
}
