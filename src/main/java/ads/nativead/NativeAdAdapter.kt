/*
 * Contract for one native ad source: loading with a listener and AdData, load-result notification,
 * selection and invalidation hooks, and metadata such as tier, expiry and source type.
 */
package ads.nativead

import android.content.Context
import com.common.models.AdData
import com.common.interfaces.NativeAdSourceType

interface NativeAdAdapter {
    /**
     * isVideo and isBidding return false unless overridden; setIsBidding does not change these
     * default getters.
     */
    val isVideo: Boolean
        get() = false
    val isBidding: Boolean
        get() = false
    var layoutType: String?
    var position: Int?
    var adPlacement: String?
    val cacheAdUnit: String
    var tierName: String
    val expirationTimeMs: Long
    val nativeAdType: AdType2
    /**
     * This NativeAdSourceType is the imported com.common.interfaces type, which takes precedence
     * over the sealed class of the same name in this package.
     */
    val nativeAdSourceType: NativeAdSourceType
    val adData: AdData?
    val adCreativeIdBundle: NativeAdInfo?

    fun setCustomPlacement(placement: String)
    fun setWaterfallRevenue(waterfallRevenue: Double?)
    fun loadNativeAd(context: Context, customEventNativeListener: NativeAdListener2, adData: AdData)
    fun hasCustomPlacement(): Boolean
    fun hasCustomTimeout(): Boolean
    fun aspectRatio(): Double
    /**
     * Selection hooks have empty default bodies, so only adapters that react to selection need to
     * override them.
     */
    fun onNativeAdSelected() {}
    fun onNativeAdDeselected() {}
    fun notifyAdLoaded(baseNativeAd: NativeAd2?)
    fun notifyLoadFailed(errorInfo: Any)
    fun wasAdShown(): Boolean
    fun onInvalidate()
    fun setIsBidding(isBidding: Boolean)

}
