/*
 * Supplies native ad items for a stream and reports loading and events through listeners. Every
 * member has a no-op or empty default, so implementers override only what they support. The
 * defaults return an empty list, zero, or null.
 */
package co.`milavia`.bricks.ads.manager

import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdPositioningListener
import mobi.garlavel.util.Detachable

interface NativeAdsStreamManager : Detachable {

    fun setLoadedListener(loadedListener : NativeAdPositioningListener) { }

    fun moveToAdLoadingState() { }

    fun removeAd(nativeAdModel : DoubleAdBaseItem) { }

    fun removeAds(nativeAdModels : List<DoubleAdBaseItem>) { }

    fun getAds(count : Int) : List<DoubleAdBaseItem> { return emptyList() }

    fun getCountOfAdTypes() : Int { return 0 }

    fun getNativeAdStub() : DoubleAdBaseItem? { return null }

    fun addEventsListener(eventsListener: NativeAdEventsListener) {}

    fun removeEventsListener(eventsListener: NativeAdEventsListener) {}
}
