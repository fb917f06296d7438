package com.miteza.native_ad

import android.content.Context
import android.view.View
import ads.nativead.AdError
import ads.nativead.NativeAd2
import ads.nativead.NativeAdView2
import ads.nativead.NativeRenderer
import com.common.interfaces.NativeAdType
import com.mopub.network.TrackingRequest

class NativeAd(
    context: Context?,
    val baseNativeAd: NativeAd2?,
    val nativeAdRenderer: NativeRenderer<*>,
    val bidData: AdRevenueBidData? = null,
) : NativeAdView2 {

    constructor(baseNativeAd: NativeAd2, nativeAdRenderer: NativeRenderer<*>) :
        this(null, baseNativeAd, nativeAdRenderer)

    private val context: Context? = context?.applicationContext
    private val registeredViews = LinkedHashSet<View>()
    private var impressionRecorded = false
    private var clickRecorded = false

    override var isDestroyed: Boolean = false
        private set

    override val nativeAd: NativeAd2?
        get() = baseNativeAd

    val renderer: NativeRenderer<*>
        get() = nativeAdRenderer

    val creativeId: String?
        get() = baseNativeAd?.eventNative?.adCreativeIdBundle?.adCreativeId

    val sourceType: String?
        get() = baseNativeAd?.eventNative?.tierName

    val isFacebook: Boolean
        get() = baseNativeAd?.eventNative?.nativeAdType == NativeAdType.Facebook

    val isVideo: Boolean
        get() = baseNativeAd?.eventNative?.isVideo == true || hasVideo()

    val revenueRatio: Double
        get() {
            val dynamicCpmFloor = bidData?.tertiaryRevenue?.takeIf { it > 0.0 } ?: return 1.0
            val revenuePerView = baseNativeAd?.eventNative?.adCreativeIdBundle?.revenuePerView ?: return 0.0
            return revenuePerView * 1000 / dynamicCpmFloor
        }

    fun hasVideo(): Boolean = baseNativeAd is VideoNativeAd

    fun copyWithNewRenderer(renderer: NativeRenderer<*>): NativeAd =
        NativeAd(context, baseNativeAd, renderer, bidData)

    init {
        (baseNativeAd as? BaseNativeAd)?.setNativeEventListener(object : BaseNativeAd.NativeEventListener {
            override fun onAdImpressed() {
                if (impressionRecorded || isDestroyed) return
                impressionRecorded = true
                val trackers = baseNativeAd?.impressionTrackers.orEmpty()
                if (context != null && trackers.isNotEmpty()) {
                    TrackingRequest.makeTrackingHttpRequest(trackers, context)
                }
            }

            override fun onAdClicked() {
                if (clickRecorded || isDestroyed) return
                clickRecorded = true
                val trackers = baseNativeAd?.clickTrackers.orEmpty()
                if (context != null && trackers.isNotEmpty()) {
                    TrackingRequest.makeTrackingHttpRequest(trackers, context)
                }
            }

            override fun onAdViewFailed(error: AdError) {
                registeredViews.toList().forEach { unregisterView(it) }
            }
        })
    }

    override fun registerView(view: View) {
        if (isDestroyed) return
        if (registeredViews.add(view)) {
            (baseNativeAd as? BaseNativeAd)?.prepare(view)
        }
    }

    override fun registerClickView(view: View) {
        if (isDestroyed) return
        view.setOnClickListener {
            registeredViews.firstOrNull()?.performClick()
        }
    }

    override fun unregisterView(view: View) {
        if (registeredViews.remove(view)) {
            (baseNativeAd as? BaseNativeAd)?.clear(view)
        }
    }

    override fun destroy() {
        if (isDestroyed) return
        registeredViews.toList().forEach { unregisterView(it) }
        (baseNativeAd as? BaseNativeAd)?.destroy()
        baseNativeAd?.eventNative?.onInvalidate()
        isDestroyed = true
    }
}
