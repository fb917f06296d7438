/*
 * Analyzes a MAX native ad. bindAd packs the ad unit ID, creative ID and network credentials into
 * an AdData2 and asks the factory for a native adapter, taking the rule parser and ad unit from
 * the returned pair. createEvent then builds the request from the ad unit ID and that unit's SDK.
 */
package p.haeg.adapter

import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.listeners.AHListener
import com.applovin.mediation.MaxAd
import org.json.JSONObject

class MaxNativeAdAdapter2(
    nativeAdToCheck: MaxAd,
    eventsBridge: AdEventReporter,
    publisherEventsBridge: AHListener?,
) : BaseAdAnalyzer<MaxAd>(
    nativeAdToCheck,
    AdFormat.NATIVE,
    eventsBridge,
    publisherEventsBridge,
    null
) {

    override fun createEvent(nativeAd: MaxAd, extractedData: JSONObject?): AdRequest3 {
        // Reads adUnit, which bindAd replaces only when the factory returns an adapter.
        return AdRequest3(nativeAd.adUnitId, adUnit.getAdSdk())
    }

    override fun bindAd(nativeAd: MaxAd) {
        val adNetworkInfo = AdData2(AdSdk.MAX, nativeAd, nativeAd.adUnitId)
        // Here the width and height slots carry the creative ID and ad unit ID, not dimensions.
        adNetworkInfo.setWidth(nativeAd.creativeId)
        adNetworkInfo.height = nativeAd.adUnitId
        adNetworkInfo.bundle = AppLovinUtils.getNetworkCredentials(nativeAd)
        AdSdkFactory.createNativeAdapter(
            AdSdk.MAX,
            adNetworkInfo.adUnitId,
            adNetworkInfo.hasAdUnitId(),
            AppLovinUtils.getAdapterClassName(nativeAd),
            adNetworkInfo,
            nativeAd
        )?.let {
            this.ruleParser = it.first
            this.adUnit = it.second
        }
    }

    override fun getAdObject(): Any? {
        // No ad object is exposed for this analyzer.
        return null
    }
}
