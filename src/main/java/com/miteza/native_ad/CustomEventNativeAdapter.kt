/*
 * Runs one native ad load through an adapter class named in AdData and reports at most one outcome
 * to the wrapped listener. load creates the adapter, arms a timeout on the main looper, then
 * forwards the adapter's success or failure. The success callback, onFailed and the timeout share
 * the completed flag, so whichever comes first is reported and the rest are dropped. invalidate
 * ends the attempt, cancels the timeout and lets an adapter that never loaded clean up.
 */
package com.miteza.native_ad

import android.content.Context
import android.os.Handler
import android.os.Looper
import ads.nativead.AdError
import ads.nativead.AdErrorCode
import ads.nativead.NativeAd2
import ads.nativead.NativeAdListener2
import app.assertion.SoftAssert
import com.common.models.AdData

class CustomEventNativeAdapter(
    private val listener: NativeAdListener2,
) {
    private val handler = Handler(Looper.getMainLooper())
    private var customEventNative: CustomEventNative? = null
    /**
     * Set by the first outcome or by invalidate; each report checks it first.
     */
    private var completed = false
    private var loaded = false

    /**
     * Fires once after the loading timeout: reports the timeout, fails the listener and tears the
     * adapter down. It does nothing after invalidate has cleared customEventNative.
     */
    private val timeout = Runnable {
        val eventNative = customEventNative ?: return@Runnable
        if (completed) return@Runnable
        NativeAdEventsObserver.instance().reportTimeout(eventNative, eventNative.nativeAdType, eventNative.tierName.orEmpty())
        onFailed(AdError(AdErrorCode.NETWORK_TIMEOUT))
        invalidate()
    }

    fun load(context: Context, adData: AdData) {
        val eventNative = try {
            CustomEventNativeFactory.create(adData.adapterName)
        } catch (e: Exception) {
            SoftAssert.fail("Unable to create custom event native ${adData.adapterName}", e)
            onFailed(AdError(AdErrorCode.NATIVE_ADAPTER_NOT_FOUND))
            return
        }
        customEventNative = eventNative
        // For example, an adapter without a custom timeout gets 10,000 ms.
        val loadingTimeout = if (eventNative.hasCustomTimeout()) eventNative.loadingTimeout else DEFAULT_TIMEOUT_MS
        handler.postDelayed(timeout, loadingTimeout)
        try {
            eventNative.loadNativeAd(context, object : NativeAdListener2 {
                override fun onNativeAdLoaded(nativeAd: NativeAd2) {
                    if (completed) return
                    completed = true
                    loaded = true
                    handler.removeCallbacks(timeout)
                    listener.onNativeAdLoaded(nativeAd)
                }

                override fun onNativeAdLoadFailed(errorInfo: AdError) {
                    NativeAdEventsObserver.instance().reportFailed(eventNative, eventNative.nativeAdType, eventNative.tierName.orEmpty(), errorInfo)
                    onFailed(errorInfo)
                }
            }, adData)
        } catch (e: Exception) {
            // A throwing loadNativeAd fails the load unless a callback has already completed it.
            SoftAssert.fail("Loading custom event native ${adData.adapterName} failed", e)
            onFailed(AdError(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR))
        }
    }

    private fun onFailed(error: AdError) {
        if (completed) return
        completed = true
        handler.removeCallbacks(timeout)
        listener.onNativeAdLoadFailed(error)
    }

    fun invalidate() {
        completed = true
        handler.removeCallbacks(timeout)
        if (!loaded) {
            customEventNative?.onInvalidate()
        }
        customEventNative = null
    }

    private companion object {
        const val DEFAULT_TIMEOUT_MS = 10_000L
    }
}
