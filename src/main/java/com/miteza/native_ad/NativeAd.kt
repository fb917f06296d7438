/*
 * Wraps a loaded NativeAd2 with its renderer and optional bid data, and manages its lifecycle on
 * screen. Views passed to prepare are kept in a set and forwarded once each to the underlying
 * BaseNativeAd; clear and destroy undo that. Impression and click events from the BaseNativeAd
 * fire the ad's trackers at most once each and never after destroy. A failed ad view clears every
 * registered view.
 */
package com.miteza.native_ad

import android.content.Context
import android.view.View
import ads.nativead.AdError
import ads.nativead.NativeAd2
import ads.nativead.NativeRenderer
import com.common.interfaces.INativeAd
import com.common.interfaces.NativeAdType
import com.mopub.network.TrackingRequest

class NativeAd(
    context: Context?,
    override val baseNativeAd: NativeAd2?,
    val nativeAdRenderer: NativeRenderer<*>,
    val bidData: AdRevenueBidData? = null,
) : INativeAd {

    constructor(baseNativeAd: NativeAd2, nativeAdRenderer: NativeRenderer<*>) :
        this(null, baseNativeAd, nativeAdRenderer)

    /**
     * Only the application context is kept, so the wrapper never holds on to the Context passed
     * in, such as an Activity.
     */
    private val context: Context? = context?.applicationContext
    /**
     * The set keeps insertion order and ignores duplicates, so preparing the same view twice
     * reaches the BaseNativeAd only once.
     */
    private val registeredViews = LinkedHashSet<View>()
    private var impressionRecorded = false
    private var clickRecorded = false

    private var destroyed = false

    override fun isDestroyed(): Boolean = destroyed

    val renderer: NativeRenderer<*>
        get() = nativeAdRenderer

    val creativeId: String?
        get() = baseNativeAd?.eventNative?.adCreativeIdBundle?.adCreativeId

    val sourceType: String?
        get() = baseNativeAd?.eventNative?.tierName

    override fun isFacebookAd(): Boolean = baseNativeAd?.eventNative?.nativeAdType == NativeAdType.Facebook

    override fun isVideo(): Boolean = baseNativeAd?.eventNative?.isVideo == true || hasVideo()

    val revenueRatio: Double
        get() {
            // Without a positive tertiary revenue the ratio is 1.0. Otherwise, revenue per view is
            // scaled to a per-thousand figure and divided by that floor: 0.002 per view gives 2.0,
            // and over a floor of 4.0 that gives 0.5. A missing revenue per view gives 0.0.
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
                if (impressionRecorded || destroyed) return
                impressionRecorded = true
                val trackers = baseNativeAd?.impressionTrackers.orEmpty()
                val appContext = this@NativeAd.context
                if (appContext != null && trackers.isNotEmpty()) {
                    TrackingRequest.makeTrackingHttpRequest(trackers, appContext)
                }
            }

            override fun onAdClicked() {
                if (clickRecorded || destroyed) return
                clickRecorded = true
                val trackers = baseNativeAd?.clickTrackers.orEmpty()
                val appContext = this@NativeAd.context
                if (appContext != null && trackers.isNotEmpty()) {
                    TrackingRequest.makeTrackingHttpRequest(trackers, appContext)
                }
            }

            override fun onAdViewFailed(error: AdError) {
                // Iterates over a copy, because clear removes entries from registeredViews during
                // the loop.
                registeredViews.toList().forEach { clear(it) }
            }
        })
    }

    override fun prepare(view: View) {
        if (destroyed) return
        if (registeredViews.add(view)) {
            (baseNativeAd as? BaseNativeAd)?.prepare(view)
        }
    }

    override fun clear(view: View) {
        if (registeredViews.remove(view)) {
            (baseNativeAd as? BaseNativeAd)?.clear(view)
        }
    }

    override fun renderAdView(view: View) {
        // A null base ad renders nothing. Otherwise the renderer is cast, without a type check, to
        // accept a NativeAd2.
        val ad = baseNativeAd ?: return
        (nativeAdRenderer as NativeRenderer<NativeAd2>).renderAdView(view, ad)
    }

    override fun destroy() {
        if (destroyed) return
        registeredViews.toList().forEach { clear(it) }
        (baseNativeAd as? BaseNativeAd)?.destroy()
        baseNativeAd?.eventNative?.onInvalidate()
        // The flag is set only after cleanup and is checked first, so a second call to destroy
        // does nothing.
        destroyed = true
    }
}
