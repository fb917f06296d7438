// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which no registry here serves: it has no ad to show.
package com.amazon.device.ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

object AdRegistration {
    private var appKey: String? = null

    @JvmStatic
    fun getInstance(appKey: String, context: Context): AdRegistration = apply { this.appKey = appKey }

    @JvmStatic
    fun isInitialized(): Boolean = appKey != null

    @JvmStatic
    fun useGeoLocation(enabled: Boolean) = Unit

    @JvmStatic
    fun setMRAIDPolicy(policy: MRAIDPolicy) = Unit

    @JvmStatic
    fun setMRAIDSupportedVersions(versions: Array<String>) = Unit

    @JvmStatic
    fun setAdNetworkInfo(info: DTBAdNetworkInfo) = Unit

    @JvmStatic
    fun enableLogging(enabled: Boolean) = Unit

    @JvmStatic
    fun enableTesting(enabled: Boolean) = Unit

    internal fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}

object ActivityMonitorHelper {
    val INSTANCE: ActivityMonitorHelper
        get() = this

    @JvmStatic
    fun setActivityToAmazonSdk(context: Context?) = Unit
}

enum class MRAIDPolicy { AUTO_DETECT, DFP, CUSTOM, NONE }

enum class DTBAdNetwork { GOOGLE_AD_MANAGER, ADMOB, AD_GENERATION, IRON_SOURCE, MAX, NIMBUS, OTHER }

class DTBAdNetworkInfo(adNetwork: DTBAdNetwork)

class AdError(val code: ErrorCode, val message: String) {
    enum class ErrorCode { NO_ERROR, NETWORK_ERROR, NETWORK_TIMEOUT, NO_FILL, INTERNAL_ERROR, REQUEST_ERROR }
}

open class DTBAdSize(width: Int, height: Int, slotUUID: String) {
    class DTBVideo(width: Int, height: Int, slotUUID: String) : DTBAdSize(width, height, slotUUID)

    class DTBInterstitialAdSize(slotUUID: String) : DTBAdSize(9999, 9999, slotUUID)
}

interface DTBAdCallback {
    fun onFailure(adError: AdError)

    fun onSuccess(response: DTBAdResponse)
}

class DTBAdResponse internal constructor() {
    val crid: String? get() = null
    val moPubKeywords: String get() = ""
    val renderingBundle: Bundle get() = Bundle()
    val defaultVideoAdsRequestCustomParams: Map<String, List<String>> get() = emptyMap()
    val defaultDisplayAdsRequestCustomParams: Map<String, List<String>> get() = emptyMap()
}

class DTBAdRequest {
    fun setSizes(vararg sizes: DTBAdSize) = Unit

    fun putCustomTarget(key: String, value: String) = Unit

    /**
     * Always fails with NO_FILL on the main looper, while the real SDK sends a bid request to
     * Amazon's ad server.
     */
    fun loadAd(callback: DTBAdCallback) {
        AdRegistration.post { callback.onFailure(AdError(AdError.ErrorCode.NO_FILL, "No ad to show")) }
    }
}

interface DTBAdBannerListener {
    fun onAdLoaded(view: View?)

    fun onAdFailed(view: View?)

    fun onAdClicked(view: View?)

    fun onAdLeftApplication(view: View?) = Unit

    fun onAdOpen(view: View?) = Unit

    fun onAdClosed(view: View?) = Unit

    fun onImpressionFired(view: View?) = Unit
}

class DTBAdView @JvmOverloads constructor(
    context: Context,
    private val listener: DTBAdBannerListener?,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Ignores the markup and always reports onAdFailed on the main looper, where the real view
     * renders the ad.
     */
    fun fetchAd(html: String) {
        AdRegistration.post { listener?.onAdFailed(this) }
    }

    fun fetchAd(html: String, bundle: Bundle) = fetchAd(html)

    fun clearWebView() = Unit

    fun finalize() = Unit
}
