/*
 * Contract for a source of native ads: it is loaded and released, serves its current ad or a
 * requested number of ads, reports how many ads it has cached, and notifies its event and loaded
 * listeners.
 */
package adsource

import ads.nativead.AdEventListener
import com.common.interfaces.NativeAdPositioningListener
import com.common.interfaces.DoubleAdBaseItem

interface NativeAdSource {

    fun load()

    fun release()

    fun getCurrentAd(): DoubleAdBaseItem

    fun addEventsListener(eventsListener: AdEventListener)

    fun removeEventsListener(eventsListener: AdEventListener)

    fun setLoadedListener(loadedListener: NativeAdPositioningListener)

    fun getCachedCount(): Int

    fun getAds(count: Int): List<DoubleAdBaseItem>

    fun setCurrentAds(nativeAdModels: List<DoubleAdBaseItem>)
}
