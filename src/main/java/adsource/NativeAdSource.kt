package adsource

import ads.nativead.AdEventListener
import ads.nativead.AdPositioner
import ads.nativead.DoubleAdItem

interface NativeAdSource {

    fun load()

    fun release()

    fun getCurrentAd(): DoubleAdItem

    fun addEventsListener(eventsListener: AdEventListener)

    fun removeEventsListener(eventsListener: AdEventListener)

    fun setLoadedListener(loadedListener: AdPositioner)

    fun getCachedCount(): Int

    fun getAds(count: Int): List<DoubleAdItem>

    fun setCurrentAds(nativeAdModels: List<DoubleAdItem>)
}
