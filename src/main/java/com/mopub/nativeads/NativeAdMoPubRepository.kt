/*
 * Loads MoPub native ads into a cache and hands them out as NativeAdModel items, together with the
 * positions where ads should go. load first asks for positions, then starts the cache load unless
 * one is already running, and moves state from INIT to LOADING. Positions from the server are kept
 * in positioning and passed to nativeAdLoadedListener. getAdvertising returns nothing until load
 * has run, and drop puts state back to INIT and detaches the cache listener, keywords source and
 * position loader.
 */
package com.mopub.nativeads

import android.content.Context

import com.mopub.garlavel.MopubAssert
import com.mopub.nativeads.MoPubNativeAdPositioning.MoPubClientPositioning
import com.mopub.nativeads.garlavel.AdBaseItem
import com.mopub.nativeads.garlavel.NativeAdPositioningListener
import com.mopub.nativeads.garlavel.StubNativeAd

/**
 * Non-UI logic of a repository that delivers MoPub sources of ads
 */
class NativeAdMoPubRepository @JvmOverloads constructor(
    private val adUnit: String,
    private var context: Context,
    private val keywordsLoader: KeywordsLoader,
    nativeAdRendererRegistry: AdRendererRegistry,
    testModeExtras: MutableMap<String, Boolean>? = null,
    nativeAdCacheSize: Int = 1
) {

    private var positioning: MoPubClientPositioning? = null

    /**
     * Lazy, so the cache is built on first use, with the cache size and any test extras applied
     * once.
     */
    private val cache by lazy {
        a0(nativeAdRendererRegistry).apply {
            setCacheLimit(nativeAdCacheSize)
            if (testModeExtras != null) {
                setTestModeExtras(testModeExtras)
            }
        }
    }

    private val positioningListener = object : PositioningSource.PositioningListener {
        override fun onLoad(loadedPositions: MoPubClientPositioning) {
            // Keeping the positions lets later requestPositions calls reply at once without
            // another server load.
            positioning = loadedPositions
            nativeAdLoadedListener.onPositionsLoaded(loadedPositions.fixedPositions, loadedPositions.repeatingInterval)
        }

        override fun onFailed() {
            // On failure positioning stays null, so the next load asks the server again.
            MopubAssert.fail("Cannot load position from server")
        }
    }

    /**
     * The default listener is empty; callers must replace it before load to receive positions.
     */
    var nativeAdLoadedListener: NativeAdPositioningListener = object : NativeAdPositioningListener {}
    private val cacheListener = a0.c {
        // No op
    }

    private val positionLoader = h0(context)
    private var state = State.INIT

    private fun requestPositions() {
        if (positioning == null) {
            positionLoader.loadPositions(adUnit, positioningListener)
        } else {
            nativeAdLoadedListener.onPositionsLoaded(positioning!!.fixedPositions, positioning!!.repeatingInterval)
        }
    }

    private fun toNativeAdModel(ad: NativeAd): NativeAdModel {
        val adUnitId = ad.adUnitId
        return NativeAdModel(
            rendererAdType = cache.getViewTypeForAd(ad),
            adUnitId = adUnitId,
            ad = ad
        )
    }

    private fun startLoad(request: NativeAdRequest) {
        // A second load while LOADING does not restart the cache; drop resets state to INIT so a
        // later load starts again.
        if (state != State.LOADING) {
            cache.setKeywordsLoader(keywordsLoader)
            cache.x(cacheListener)
            cache.r(
                context,
                adUnit,
                request.requestParameters,
                request.userSex,
                request.userBirthdayTimestamp,
                request.location,
                request.isTargetingAllowed,
                request.adSourceType
            )
        }
    }

    fun drop() {
        state = State.INIT
        cache.i()
        cache.setKeywordsLoader(null)
        cache.x(null)
        // Positioning is not cleared here, so a load after drop reuses the stored positions.
        keywordsLoader.keywordsDownSource = null
        positionLoader.destroy()
    }

    fun getAdvertising(count: Int): List<NativeAdModel> {
        return if (state == State.INIT) {
            emptyList()
        } else {
            val items = mutableListOf<NativeAdModel>()
            // Makes count calls on the cache and skips null results, so the list can hold fewer
            // than count items; a count of zero or less yields an empty list.
            for (i in 0 until count) {
                cache.j()?.also { items.add(toNativeAdModel(it)) }
            }
            items
        }
    }

    fun getNativeAdStub(): AdBaseItem? {
        return cache.m()?.let {
            StubNativeAd(rendererAdType = cache.getViewTypeForAd(it), ad = it)
        }
    }

    fun getRenderersCount(): Int = cache.k()

    fun load(nativeAdRequest: NativeAdRequest) {
        requestPositions()
        startLoad(nativeAdRequest)
        // State changes only after startLoad, so the first load always reaches the cache.
        state = State.LOADING
    }

    fun removeAdvertising(nativeAdModel: AdBaseItem) {
        // Checking isDestroyed stops an ad from being destroyed twice when the same item is
        // removed again.
        if (!nativeAdModel.ad.isDestroyed) {
            nativeAdModel.ad.destroy()
        }
    }

    fun setKeywordsDownSource(keywordsLoader: KeywordsLoader?) {
        // This sets a field on the injected keywordsLoader rather than replacing it; the parameter
        // shadows the property name.
        this.keywordsLoader.keywordsDownSource = keywordsLoader
    }

    enum class State {
        INIT,
        LOADING,
        DESTROYED
    }
}
