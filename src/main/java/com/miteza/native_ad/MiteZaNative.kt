/*
 * Runs a waterfall of ad entries until one yields a native ad. loadWaterfall checks the context
 * and connectivity, stores the queue and starts the first attempt. Each attempt runs in a
 * coroutine that first lets the prebid loader block the request, then takes the next AdData and
 * loads it through a fresh CustomEventNativeAdapter. A failure is reported with its AdData while
 * entries remain, and as no fill once they run out. A success wraps the ad with a renderer and bid
 * data into a NativeAd and clears the waterfall. destroy cancels the scope, releases the adapter
 * and the ad, and swaps in a listener that discards late results.
 */
package com.miteza.native_ad

import android.content.Context
import ads.model.AdQueue
import ads.nativead.AdError
import ads.nativead.AdErrorCode
import ads.nativead.NativeAd2
import ads.nativead.NativeAdListener2
import antifraud.AdLoader2
import app.assertion.Assert
import app.assertion.SoftAssert
import app.coroutines.DispatcherProvider
import com.common.models.AdData
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class MiteZaNative(
    context: Context,
    private val adRendererRegistry: AdRendererRegistry,
    miteZaNativeNetworkListener: MiteZaNativeNetworkListener,
    private val cacheAdUnit: String?,
    private val pixalatePrebidController: Provider<AdLoader2>,
    private val coroutinesDispatchersProvider: DispatcherProvider,
) {
    interface MiteZaNativeNetworkListener {
        fun onLoadFailed(errorInfo: AdError)
        fun onAdLoaded(nativeAd: NativeAd)
        fun onLoadFailedWithData(errorInfo: AdError, adData: AdData)
    }

    /**
     * Reading this has a side effect: once the weak reference is cleared, destroy runs. Every
     * caller that checks context therefore also tears the object down.
     */
    val context: Context?
        get() {
            val context = contextRef.get()
            if (context == null) {
                destroy()
            }
            return context
        }
    private var contextRef = WeakReference(context)
    private var waterfall: AdQueue? = null
    private var nativeAd: NativeAd? = null
    private var adapter: CustomEventNativeAdapter? = null
    private var destroyed = false

    /**
     * Replaced by emptyNetworkListener in destroy, so callbacks after destroy reach no caller.
     */
    private var networkListener: MiteZaNativeNetworkListener = miteZaNativeNetworkListener

    /**
     * Prebid checks from tryLoadNextAd are launched on the computation dispatcher and are
     * cancelled in destroy.
     */
    private val scope = CoroutineScope(
        coroutinesDispatchersProvider.computationDispatcher,
    )

    private fun reportNoWaterfall() {
        SoftAssert.fail("waterfall is null")
        networkListener.onLoadFailed(
            AdError(AdErrorCode.NETWORK_INVALID_STATE, "waterfall is null"),
        )
    }

    /**
     * Any ad delivered after destroy is destroyed at once instead of being kept.
     */
    private val emptyNetworkListener: MiteZaNativeNetworkListener =
        object : MiteZaNativeNetworkListener {
            override fun onLoadFailed(errorInfo: AdError) {}

            override fun onAdLoaded(nativeAd: NativeAd) {
                nativeAd.destroy()
            }

            override fun onLoadFailedWithData(errorInfo: AdError, adData: AdData) {
            }
        }

    private fun hasAdsInWaterfall(): Boolean {
        return waterfall != null && waterfall!!.size() > 0
    }

    private fun loadAdData(adData: AdData) {
        val context = context ?: return
        val customEventNativeListener: NativeAdListener2 =
            object : NativeAdListener2 {
                override fun onNativeAdLoadFailed(errorInfo: AdError) {
                    // The adapter has finished, so destroy no longer needs to invalidate it.
                    adapter = null
                    // While entries remain, the caller gets the error together with the failed
                    // AdData. With none left, or with the waterfall already cleared, the failure
                    // becomes NO_FILL through onLoadError.
                    if (hasAdsInWaterfall()) {
                        networkListener.onLoadFailedWithData(errorInfo, adData)
                    } else {
                        val networkError = MiteZaNetworkError.Builder()
                            .setReason(
                                MiteZaNetworkError.Reason.NO_FILL,
                            ).build()
                        onLoadError(networkError)
                    }
                }

                override fun onNativeAdLoaded(nativeAd: NativeAd2) {
                    // Reading context here may itself trigger destroy; in that case the loaded ad
                    // is dropped without any callback.
                    if (this@MiteZaNative.context == null) return
                    val nativeRenderer = adRendererRegistry.findRenderer(nativeAd)
                    if (nativeRenderer == null) {
                        // A missing renderer goes down the same failure path as a network failure,
                        // so it can fall through to the next entry.
                        onNativeAdLoadFailed(
                            AdError(
                                AdErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR,
                            ),
                        )
                        return
                    }
                    // Clearing the waterfall marks the load as done. A later applyWaterfall then
                    // stores a new one without the assert.
                    waterfall = null
                    // The extra is optional and a missing key gives null. A value of another type
                    // makes the cast throw.
                    val bidData = adData.localExtras["AD_REVENUE_BID_DATA_FUN_PUB"] as AdRevenueBidData?

                    this@MiteZaNative.nativeAd =
                        NativeAd(context, nativeAd, nativeRenderer, bidData)
                    networkListener.onAdLoaded(this@MiteZaNative.nativeAd!!)
                }
            }

        // The previous adapter is invalidated before the new one starts loading.
        adapter?.invalidate()
        adapter = CustomEventNativeAdapter(customEventNativeListener).also {
            it.load(context, adData)
        }
    }

    private fun applyWaterfall(waterfall: AdQueue) {
        if (context == null) {
            return
        }
        // A waterfall still set here means an earlier load neither succeeded nor failed; this is
        // asserted, and the old waterfall is then replaced.
        if (this.waterfall != null) {
            Assert.fail("waterfall is not null")
        }
        this.waterfall = waterfall
        tryLoadNextAd()
    }

    private fun loadNextAd(waterfall: AdQueue) {
        // Null means the queue has no entries left, which is reported as NO_FILL.
        val adData = waterfall.next()
        if (adData != null) {
            // Each entry is tagged with cacheAdUnit before it is loaded.
            loadAdData(adData.withCacheAdUnit(cacheAdUnit))
        } else {
            val networkError = MiteZaNetworkError.Builder()
                .setReason(
                    MiteZaNetworkError.Reason.NO_FILL,
                ).build()
            onLoadError(networkError)
        }
    }

    private fun tryLoadNextAd() {
        if (waterfall == null) {
            reportNoWaterfall()
            return
        }
        // The prebid fraud check decides whether the next waterfall entry may be loaded.
        scope.launch {
            val prebidLoader = pixalatePrebidController.get()
            // A blocked request ends the waterfall with FRAUD_BLOCKED through onLoadError. The
            // load path reads the waterfall again because destroy or an error may have cleared it
            // while the check ran.
            prebidLoader.loadAd(
                blockRequestFunction = {
                    val networkError = MiteZaNetworkError.Builder()
                        .setReason(
                            MiteZaNetworkError.Reason.FRAUD_BLOCKED,
                        ).build()
                    onLoadError(networkError)
                },
                loadAdFunction = {
                    waterfall?.let { waterfall ->
                        loadNextAd(waterfall)
                    } ?: reportNoWaterfall()
                },
            )
        }
    }

    fun destroy() {
        // Cancelling the scope first stops any prebid check still running in it.
        scope.coroutineContext.cancel()
        destroyed = true
        contextRef.clear()
        adapter?.invalidate()
        waterfall = null
        if (nativeAd != null) {
            nativeAd!!.destroy()
            nativeAd = null
        }
        networkListener = emptyNetworkListener
    }

    fun loadWaterfall(waterfall: AdQueue) {
        val context = context ?: return
        // When offline, CONNECTION_ERROR is reported and the waterfall is never stored.
        if (!ConnectivityUtils.isConnected(context)) {
            networkListener.onLoadFailed(
                AdError(AdErrorCode.CONNECTION_ERROR),
            )
            return
        }
        applyWaterfall(waterfall)
    }

    fun onLoadError(networkError: MiteZaNetworkError) {
        // Every failure clears the waterfall. A later load() then reports that the waterfall is
        // null until loadWaterfall supplies a new one.
        waterfall = null
        networkListener.onLoadFailed(
            NativeErrorInfoProvider.toErrorInfo(
                networkError,
                contextRef.get(),
            ),
        )
    }

    /**
     * Continues the current waterfall with its next entry, so loadWaterfall must have stored one.
     * Unlike most methods, this checks the destroyed flag rather than the context.
     */
    fun load() {
        if (destroyed) {
            Assert.fail("Trying to load native ad after MiteZaNative destroyed")
            return
        }
        tryLoadNextAd()
    }

}
