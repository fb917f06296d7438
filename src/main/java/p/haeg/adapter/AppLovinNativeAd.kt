/*
 * Wraps an AppLovin MAX native ad for the BannerDataSource contract. The constructor holds the ad
 * object only weakly and builds an AppLovinNativeAdParser from the registered native config, the
 * mediator's SDK and its "placement_id" extra. Size and ad unit are read from that object while it
 * is still a reachable MaxAd, and ad and event ids come from the parser. After release, the
 * parser-backed getters return null or an empty string.
 */
package p.haeg.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import com.applovin.mediation.MaxAd
import java.lang.ref.WeakReference

class AppLovinNativeAd(adView: Any, mediatorExtraData: AdData2) : AbstractAd() {

    private val mediatorData = mediatorExtraData

    private var adapter: AppLovinNativeAdParser? = null

    /**
     * Weak, so this wrapper does not keep the ad alive; once it is collected, getMaxAd yields
     * null.
     */
    private var adViewRef: WeakReference<Any?>? = WeakReference(adView)

    init {
        val adapter = resolveNativeAdapter()
        this.adapter = AppLovinNativeAdParser(
            adapter,
            mediatorExtraData.getSdk(),
            AdFormat.NATIVE,
            mediatorExtraData.getExtraValue("placement_id")
        )
    }

    override fun attachActivity(activity: Activity?) = Unit

    override fun getEventHandler(): AdPayload<Any>? {
        return adapter
    }

    override fun getViewState(): AdSize2 {
        val maxAd = getMaxAd()
        // A MaxAd reporting 300x250 gives AdSize2(300, 250); without a size, the native format's
        // default is used.
        return if (maxAd?.size != null) {
            AdSize2(maxAd.size?.width ?: 0, maxAd.size?.height ?: 0)
        } else {
            AdSize2(AdFormat.NATIVE)
        }
    }

    override fun setAd(data: Any?) {
        // Only the parser sees this object; adViewRef still points at the constructor's ad.
        adapter?.parseAdView(WeakReference(data))
    }

    override fun getAd(): View? {
        return getMaxAd()?.nativeAd?.mediaView
    }

    override fun getBannerData(): AdFormatType {
        return AdFormatType.NATIVE_AD
    }

    override fun getAdSdk(): AdSdk {
        return AdSdk.APPLOVIN
    }

    override fun getFallbackAdSdk(): AdSdk {
        return mediatorData.getSdk()
    }

    override fun getAdNetworkName(): String? {
        return null
    }

    override fun getAdUnitId(): String {
        return getMaxAd()?.adUnitId ?: ""
    }

    override fun getAdId(objectToSearch: Any?): String {
        return adapter?.adId ?:  ""
    }

    override fun getPlacementId(): String? {
        return adapter?.eventId
    }

    override fun getAdType(): String? {
        return mediatorData.getHeight()
    }

    override fun getCreativeId(): String? {
        return null
    }

    override fun getAdContainer(): ViewGroup? {
        return null
    }

    override fun destroy() = Unit

    override fun pause() {
        adapter?.release()
    }

    override fun release() {
        adViewRef?.clear()
        adViewRef = null
        mediatorData.clear()
        adapter?.clearState()
        adapter = null
    }

    private fun getMaxAd() : MaxAd? {
        // Null when the reference was cleared or collected, or when it holds something other than
        // a MaxAd.
        return (adViewRef?.get() as? MaxAd)
    }

    private fun resolveNativeAdapter(): AdFormatConfig? {
        // Null when no config is registered for AppLovin native or the registered one is not an
        // AdFormatConfig; the parser receives it either way.
        return AdapterConfigManager.getInstance().getAdapter(AdSdk.APPLOVIN, AdFormat.NATIVE) as? AdFormatConfig
    }
}
