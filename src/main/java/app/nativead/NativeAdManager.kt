/*
 * Serves native ads from the repository as DoubleAdBaseItem values while tying the repository to a
 * bidding waterfall session. Construction wires the waterfall loader, starts observing a deferred
 * load state and starts the session. load() only moves that state to LOAD_AD, and the observer
 * then sets the repository's source type. Event listeners are kept locally and also registered
 * with the shared events observer per source type, so release() can unregister each one.
 */
package app.nativead

import ads.init.DeferredState
import ads.nativead.AdEventListener
import com.common.interfaces.NativeAdPositioningListener
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdSourceType
import android.os.Bundle
import androidx.lifecycle.Observer
import app.results.BundleInitializer
import banner.bidding.NativeWaterfallSession
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.native_ad.NativeAdMiteZaRepository
import adsource.NativeAdSource

class NativeAdManager(
    private val repository: NativeAdMiteZaRepository,
    adInitializer: BundleInitializer,
    private val biddingController: NativeWaterfallSession,
    private val sourceType: NativeAdSourceType,
    private val isDoubleNativeEnabled: Boolean,
) : NativeAdSource {

	/**
	 * Starts in INITIAL; load() asks it for LOAD_AD, which reaches stateObserver through state.
	 */
	private val loadingState = DeferredState(adInitializer, LoadState.INITIAL, Bundle.EMPTY)

	private val eventsListeners = androidx.collection.ArraySet<AdEventListener>()

	private val stateObserver = Observer<LoadState> { state ->
		when (state) {
			LoadState.INITIAL -> Unit
			LoadState.LOAD_AD -> loadAds()
		}
	}

	init {
		repository.setWaterfallLoader(biddingController.waterfallLoader)
		loadingState.state.observeForever(stateObserver)
		// The bidding listener goes through addEventsListener so that release() unregisters it
		// along with the rest.
		addEventsListener(BiddingEventsListener(biddingController))
		biddingController.start()
	}

	private fun loadAds() {
		repository.adSourceType = sourceType
	}

	override fun load() {
		loadingState.single(LoadState.LOAD_AD)
	}

	/**
	 * The observer is removed and the session destroyed before listeners are told ads are
	 * disabled. eventsListeners is cleared only after it has been iterated.
	 */
	override fun release() {
		loadingState.state.removeObserver(stateObserver)
		biddingController.destroy()

		eventsListeners.forEach {
			it.onAdsDisabled()
			NativeAdEventsObserver.instance().removeListener(sourceType, it)
		}
		repository.loadWaterfall(biddingController.waterfallLoader)
		eventsListeners.clear()
	}

	/**
	 * Throws if no current model has been set, and the secondary slot is always null.
	 */
	override fun getCurrentAd(): DoubleAdBaseItem = DoubleAdBaseItem(repository.currentModel!!, null)

	override fun removeEventsListener(eventsListener: AdEventListener) {
		eventsListeners.remove(eventsListener)
		NativeAdEventsObserver.instance().removeListener(sourceType, eventsListener)
	}

	override fun setLoadedListener(loadedListener: NativeAdPositioningListener) {
		repository.adListener = loadedListener
	}

	override fun getCachedCount(): Int = repository.cachedCount

	override fun addEventsListener(eventsListener: AdEventListener) {
		eventsListeners.add(eventsListener)
		NativeAdEventsObserver.instance().addListener(sourceType, eventsListener)
	}

	override fun getAds(count: Int): List<DoubleAdBaseItem> {
		// With double native enabled, the repository builds the items. Otherwise each model is
		// wrapped with a null secondary.
		return if (isDoubleNativeEnabled) {
			repository.getAdsForCount(count)
		} else {
			repository.getModels(count).map { nativeAdModel ->
				DoubleAdBaseItem(nativeAdModel, null)
			}
		}
	}

	override fun setCurrentAds(nativeAdModels: List<DoubleAdBaseItem>) {
		// Each item overwrites currentModel, so only the last item's primary remains. An empty
		// list leaves it unchanged.
		nativeAdModels.forEach { adItem ->
			repository.currentModel = adItem.primaryAdBaseItem
		}
	}

	private enum class LoadState { INITIAL, LOAD_AD }
}
