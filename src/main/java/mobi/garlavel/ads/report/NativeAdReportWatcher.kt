/*
 * Records the report string and tier name of each loaded and each impressed native ad in the
 * shared info holder, overwriting the previous entry. Load events read the creative bundle from
 * the event object, while impressions use the bundle passed with the event.
 */
package mobi.garlavel.ads.report

import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdType
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class NativeAdReportWatcher @Inject constructor(private val nativeAdReportInfoHolder: NativeAdReportInfoHolder) : NativeReportListener() {

    /**
     * Uses the bid-id form when present, otherwise the plain report form.
     */
    private fun AdCreativeIdBundle.toReportString(): String? {
        return toStringReportWithBidId() ?: toStringReport()
    }

    override fun onNativeAdImpressed(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String, adCreativeIdBundle: AdCreativeIdBundle?) {
        nativeAdReportInfoHolder.lastShownNativeInfo = AdIdentityInfo(
            adCreativeIdBundle?.toReportString(),
            tierName
        )
    }

    override fun onNativeAdLoaded(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String) {
        nativeAdReportInfoHolder.lastLoadedNativeInfo = AdIdentityInfo(
            eventNative.adCreativeIdBundle?.toReportString(),
            tierName
        )
    }
}
