/*
 * Keeps a cache of loaded native ads topped up to a limit by fetching a waterfall and asking a
 * MiteZaNative to load it, one request at a time. start builds the MiteZaNative and attaches it,
 * which resets all state and begins tryReplenish; each loaded ad goes into NativeAdsCache and
 * triggers another replenish until the limit is reached. A failure schedules a delayed retry on
 * the handler, with a delay that steps up through SdkConfig.retryIntervals and drops back to the
 * first entry after a success. Each dequeue posts a replenish so the freed slot is refilled.
 */
package com.miteza.native_ad

import ads.model.AdQueue
import ads.core.SdkConfig
import ads.nativead.AdError
import com.common.interfaces.NativeAdSourceType
import android.content.Context
import android.os.Handler
import antifraud.AdLoader2
import app.assertion.SoftAssert
import app.coroutines.DispatcherProvider
import logging.LogManager2
import javax.inject.Provider
import com.common.models.AdData
import com.miteza.native_ad.waterfall.NativeWaterfallListener
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import java.lang.ref.WeakReference
import logging3.AdsLogger

/**
 * Simple cache to store ads.
 */
class NativeAdSource(
    private val replenishHandler: Handler = Handler(),
    private val rendererRegistry: AdRendererRegistry,
    private val waterfallLoader: NativeWaterfallLoader,
    private val logTag: String = "AdsTagMiteZa",
    private var cacheAdUnit: String? = null,
    private val fendaRixParams: FendaRixParams,

    pixalatePrebidController: Provider<AdLoader2>,
    dispatchersProvider: DispatcherProvider,

    useCpmSort: Boolean,
) {

    private var miteZaNative: MiteZaNative? = null
    private var contextRef: WeakReference<Context>? = null

    /**
     * Set while waiting for the waterfall loader's callback; it stops the listener from being
     * added twice and is cleared by onWaterfall or reset.
     */
    private var loading = false

    private val adsCache: NativeAdsCache =
        NativeAdsCache(
            avoidDuplicateCreatives = fendaRixParams.avoidDuplicateCreatives,
            excludedTiernamesFromDoubleNative = fendaRixParams.excludedTiernamesFromDoubleAds,
            useCpmSort = useCpmSort)

    /**
     * replenishScheduled marks a pending delayed retry; requestInFlight marks a load handed to
     * MiteZaNative that has not yet been answered.
     */
    private var replenishScheduled = false
    private var requestInFlight = false

    /**
     * Index into SdkConfig.retryIntervals for the next retry delay; it is 0 after init, reset or a
     * successful load.
     */
    private var cacheSizeIndex = 0
    /**
     * Starts at one ad; setCacheLimit changes it, and so does adjustCacheSize when the initial
     * cache timer is on.
     */
    private var cacheLimit = 1
    private var adSourceType: NativeAdSourceType? = null
    private val pixalatePrebidController: Provider<AdLoader2> = pixalatePrebidController
    private val dispatchersProvider: DispatcherProvider = dispatchersProvider

    init {
        resetCacheIndex()
    }

    private val retryDelayMillis: Long
        get() {
            // Clamps the index to the last interval before reading it, so with three intervals any
            // index from 2 up gives the third delay.
            if (cacheSizeIndex >= SdkConfig.retryIntervals.size) {
                cacheSizeIndex = SdkConfig.retryIntervals.size - 1
            }
            return SdkConfig.retryIntervals[cacheSizeIndex].toLong()
        }

    /**
     * Clears the scheduled flag first, so a failure during this replenish can schedule the next
     * retry.
     */
    private var replenishRunnable = Runnable {
        replenishScheduled = false
        tryReplenish()
    }

    private val waterfallListener: NativeWaterfallListener = object: NativeWaterfallListener {
        override fun onWaterfall(waterfall: AdQueue) {
            loading = false
            // An empty waterfall ends the cycle with no retry; loading is already cleared, so a
            // later replenish can ask again.
            if(waterfall.isEmpty) {
                LogManager2.tag(logTag).log("waterfall.isEmpty(), do not load ads")
                return
            }
            requestWithWaterfall(waterfall)
        }
    }


    private fun tryReplenish() {
        adjustCacheSize()
        if (hasCacheRoom()) {
            loadWaterfall()
        }
    }

    private fun resetCacheIndex() {
        cacheSizeIndex = 0
    }

    private fun advanceCacheIndex() {
        if(cacheSizeIndex < SdkConfig.retryIntervals.size -1 ) {
            cacheSizeIndex++
        }
    }

    private fun adjustCacheSize() {
        // Without the timer option cacheLimit is left as it is. With it, the limit is
        // initialCacheSize until initialCacheTimerSeconds have passed on FendaRixTimer, and
        // basicCacheSize after that.
        if(fendaRixParams.useInitialCacheTimer) {
          FendaRixTimer.apply {
              this.initTimer()
                cacheLimit = if (isTimerElapsed(fendaRixParams.initialCacheTimerSeconds)) {
                    fendaRixParams.basicCacheSize
                } else {
                    fendaRixParams.initialCacheSize
                }
                AdsLogger.log("adjustCacheSize, isTimerElapsed: ${isTimerElapsed(fendaRixParams.initialCacheTimerSeconds)}, current cache limit: $cacheLimit")
            }
        }
    }


    private fun hasCacheRoom(): Boolean {
        val adCount = adsCache.adCount()
        if (adCount >= cacheLimit) {
            // Only the logging of the cache contents is guarded; an exception from describeAll
            // becomes a soft assertion instead of escaping.
            try {
                LogManager2.tag(logTag).log(
                    "Кеш полный, внутри %s",
                    adsCache.describeAll()
                )
            } catch (e: Exception) {
                SoftAssert.fail("find null base event native")
            }
        }
        // Only one request at a time, and only after start() has attached a MiteZaNative.
        return !requestInFlight && miteZaNative != null && adCount < cacheLimit }

    /**
     * The next replenish may overwrite this when the initial cache timer is enabled.
     */
    fun setCacheLimit(size: Int) {
        cacheLimit = size
    }


    fun reset() {
        if (miteZaNative != null) {
            miteZaNative!!.destroy()
            miteZaNative = null
        }
        adsCache.destroyAll()
        // Drops queued handler messages with what 0, the default for posted runnables, so a
        // pending retry does not run after the reset.
        replenishHandler.removeMessages(0)
        replenishScheduled = false
        requestInFlight = false
        resetCacheIndex()

        //reset waterfall
        waterfallLoader.load()
        loading = false
    }

    /**
     * Returns the next ad off the top of the cache, or null if there are no ads available.
     */
    fun getNativeAd(
        isVideoAdsEnabled: Boolean,
        isFacebookAdsEnabled: Boolean,
    ): NativeAd? {
        // Each dequeue frees a slot, so a replenish is posted unless a request or a retry is
        // already pending.
        if (!requestInFlight && !replenishScheduled) { // for dequeue
            replenishHandler.post(replenishRunnable)
        }
        return adsCache.dequeueSingleAd(isVideoAdsEnabled, isFacebookAdsEnabled)
    }

    fun getDoubleNativeAd(): DoubleNativeAd? {
        if (!requestInFlight && !replenishScheduled) { // for dequeue
            replenishHandler.post(replenishRunnable)
        }
        return adsCache.dequeueDoubleNativeAd(true)
    }


    private var networkListener: MiteZaNative.MiteZaNativeNetworkListener =
        object : MiteZaNative.MiteZaNativeNetworkListener {
            override fun onAdLoaded(ad: NativeAd) {
                onNativeAdLoaded(ad)
            }

            override fun onLoadFailedWithData(errorInfo: AdError, data: AdData) {
                // Tries again on the same MiteZaNative and leaves requestInFlight set.
                miteZaNative?.load()
            }

            override fun onLoadFailed(errorInfo: AdError) {
                requestInFlight = false
                // Tags the error with the source type and the cache ad unit before reporting it to
                // the shared observer.
                errorInfo.reason = adSourceType
                errorInfo.setDetails(cacheAdUnit)
                NativeAdEventsObserver.instance().onAdLoadFailed(errorInfo)
                replenishScheduled = true
                LogManager2.tag(logTag).log(
                    "Не удалось загрузить рекламу, повтор через $retryDelayMillis" +
                            ", error $errorInfo, сорс $adSourceType")
                // The delay is read before advanceCacheIndex, so the first failure waits
                // retryIntervals[0], the second retryIntervals[1], and so on up to the last entry.
                replenishHandler.postDelayed(replenishRunnable, retryDelayMillis)

                advanceCacheIndex()
            }
        }

    fun getCacheAdUnit() = cacheAdUnit

    fun start(context: Context, adSourceType: NativeAdSourceType?) {
        val miteZaNative =
            MiteZaNative(
                context,
                rendererRegistry,
                networkListener,
                cacheAdUnit = cacheAdUnit,
                pixalatePrebidController = pixalatePrebidController,
                coroutinesDispatchersProvider = dispatchersProvider
            )

        contextRef = WeakReference(context)
        attachNetwork(miteZaNative, adSourceType)
    }

    private fun attachNetwork(
        miteZaNative: MiteZaNative,
        adSourceType: NativeAdSourceType?,
    ) {
        // Destroys any earlier MiteZaNative and clears cached ads before the new one is attached.
        reset()
        this.miteZaNative = miteZaNative
        this.adSourceType = adSourceType
        tryReplenish()
    }

    private fun loadWaterfall() {
        // Allows only one listener registration at a time; further calls are ignored until
        // onWaterfall clears the flag.
        if (loading) return
        loading = true
        waterfallLoader.addListener(waterfallListener)
    }

    private fun requestWithWaterfall(waterfall: AdQueue) {
        // Room is checked again because a request may have started or the cache filled since
        // loadWaterfall. A passing check also ensures miteZaNative is non-null for the call below.
        if (!hasCacheRoom()) {
            SoftAssert.fail("can't make requests")
            return
        }
        requestInFlight = true
        miteZaNative!!.loadWaterfall(waterfall)
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Ads arriving after reset() cleared miteZaNative are dropped.
        if (miteZaNative == null) return
        NativeAdEventsObserver.instance().onAdLoaded((nativeAd.baseNativeAd)?.eventNative)
        requestInFlight = false
        // A success returns the retry delay to the first interval.
        resetCacheIndex()
        adsCache.addAd(AdTimestampWrapper(nativeAd))

        runCatching {
          LogManager2.tag(logTag).log("Загрузили рекламу ${nativeAd.adClassName()} и положили в кеш, размер: ${adsCache.adCount()}")
        }

        // Loads one ad after another until hasCacheRoom reports the cache full.
        tryReplenish()
    }

}
