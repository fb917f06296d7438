/*
 * NativeAdSource with no ads: load and each newly added listener get onAdsDisabled, positioning
 * reports an empty list with 0, and counts and lists are empty. Only ads passed to setCurrentAds
 * come back.
 */
package adsource

import ads.nativead.AdEventListener
import com.common.interfaces.NativeAdPositioningListener
import com.common.interfaces.DoubleAdBaseItem

class EmptyNativeAdSource : NativeAdSource {

    private val eventsListeners = ArrayList<AdEventListener>()
    private var currentAds: List<DoubleAdBaseItem> = emptyList()

    override fun load() {
        eventsListeners.forEach { it.onAdsDisabled() }
    }

    override fun release() {
        eventsListeners.clear()
        currentAds = emptyList()
    }

    override fun getCurrentAd(): DoubleAdBaseItem {
        // Returns the last ad of the list from setCurrentAds; with none set, or after release, it
        // throws IllegalStateException.
        return currentAds.lastOrNull() ?: throw IllegalStateException("EmptyNativeAdSource holds no ads")
    }

    override fun addEventsListener(eventsListener: AdEventListener) {
        eventsListeners.add(eventsListener)
        // The listener is told at once, so it learns that ads are off without waiting for load.
        eventsListener.onAdsDisabled()
    }

    override fun removeEventsListener(eventsListener: AdEventListener) {
        eventsListeners.remove(eventsListener)
    }

    override fun setLoadedListener(loadedListener: NativeAdPositioningListener) {
        loadedListener.onPositionsLoaded(emptyList(), 0)
    }

    override fun getCachedCount(): Int = 0

    override fun getAds(count: Int): List<DoubleAdBaseItem> = emptyList()

    override fun setCurrentAds(nativeAdModels: List<DoubleAdBaseItem>) {
        currentAds = nativeAdModels
    }
}
