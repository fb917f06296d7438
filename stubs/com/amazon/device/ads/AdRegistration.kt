// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which no registry here serves: it has no ad to show.
package com.amazon.device.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

object AdRegistration {
    private var appKey: String? = null
    internal var geoLocation = false
        private set
    internal var mraidPolicy: MRAIDPolicy = MRAIDPolicy.DFP
        private set
    internal var mraidVersions: Array<String> = emptyArray()
        private set
    internal var adNetworkInfo: DTBAdNetworkInfo? = null
        private set
    internal var logging = false
        private set
    internal var testing = false
        private set

    @JvmStatic
    fun getInstance(appKey: String, context: Context): AdRegistration = apply { this.appKey = appKey }

    @JvmStatic
    fun isInitialized(): Boolean = appKey != null

    @JvmStatic
    fun useGeoLocation(enabled: Boolean) {
        geoLocation = enabled
    }

    @JvmStatic
    fun setMRAIDPolicy(policy: MRAIDPolicy) {
        mraidPolicy = policy
    }

    @JvmStatic
    fun setMRAIDSupportedVersions(versions: Array<String>) {
        mraidVersions = versions
    }

    @JvmStatic
    fun setAdNetworkInfo(info: DTBAdNetworkInfo) {
        adNetworkInfo = info
    }

    @JvmStatic
    fun enableLogging(enabled: Boolean) {
        logging = enabled
    }

    @JvmStatic
    fun enableTesting(enabled: Boolean) {
        testing = enabled
    }

    internal fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}

object ActivityMonitorHelper {
    val INSTANCE: ActivityMonitorHelper
        get() = this

    internal var activity: Activity? = null
        private set

    @JvmStatic
    fun setActivityToAmazonSdk(context: Context?) {
        activity = context as? Activity
    }
}

enum class MRAIDPolicy { AUTO_DETECT, DFP, CUSTOM, NONE }

enum class DTBAdNetwork { GOOGLE_AD_MANAGER, ADMOB, AD_GENERATION, IRON_SOURCE, MAX, NIMBUS, OTHER }

class DTBAdNetworkInfo(val adNetwork: DTBAdNetwork)

class AdError(val code: ErrorCode, val message: String) {
    enum class ErrorCode { NO_ERROR, NETWORK_ERROR, NETWORK_TIMEOUT, NO_FILL, INTERNAL_ERROR, REQUEST_ERROR }
}

open class DTBAdSize(val width: Int, val height: Int, val slotUUID: String) {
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
    private val sizes = mutableListOf<DTBAdSize>()
    private val customTargets = mutableMapOf<String, String>()

    fun setSizes(vararg sizes: DTBAdSize) {
        this.sizes.clear()
        this.sizes += sizes
    }

    fun putCustomTarget(key: String, value: String) {
        customTargets[key] = value
    }

    fun loadAd(callback: DTBAdCallback) {
        AdRegistration.post { callback.onFailure(AdError(AdError.ErrorCode.NO_FILL, "No ad to show")) }
    }

    fun stop() = Unit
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

    fun fetchAd(html: String) {
        AdRegistration.post { listener?.onAdFailed(this) }
    }

    fun fetchAd(html: String, bundle: Bundle) = fetchAd(html)

    fun clearWebView() = Unit

    fun removeFromParent() {
        (parent as? android.view.ViewGroup)?.removeView(this)
    }

    fun finalize() = Unit
}
