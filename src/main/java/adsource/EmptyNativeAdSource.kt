package adsource

import ads.nativead.AdEventListener
import ads.nativead.AdPositioner
import ads.nativead.DoubleAdItem

class EmptyNativeAdSource : NativeAdSource {

    private val eventsListeners = ArrayList<AdEventListener>()
    private var currentAds: List<DoubleAdItem> = emptyList()

    override fun load() {
        eventsListeners.forEach { it.onAdsDisabled() }
    }

    override fun release() {
        eventsListeners.clear()
        currentAds = emptyList()
    }

    override fun getCurrentAd(): DoubleAdItem {
        return currentAds.lastOrNull() ?: throw IllegalStateException("EmptyNativeAdSource holds no ads")
    }

    override fun addEventsListener(eventsListener: AdEventListener) {
        eventsListeners.add(eventsListener)
        eventsListener.onAdsDisabled()
    }

    override fun removeEventsListener(eventsListener: AdEventListener) {
        eventsListeners.remove(eventsListener)
    }

    override fun setLoadedListener(loadedListener: AdPositioner) {
        loadedListener.configurePositions(emptyList(), 0)
    }

    override fun getCachedCount(): Int = 0

    override fun getAds(count: Int): List<DoubleAdItem> = emptyList()

    override fun setCurrentAds(nativeAdModels: List<DoubleAdItem>) {
        currentAds = nativeAdModels
    }
}
