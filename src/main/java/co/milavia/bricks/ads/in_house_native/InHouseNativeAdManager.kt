/*
 * Connects a native ad stream to the MiteZa repository and the brareRo loader controller.
 * Construction gives the repository the controller's waterfall loader, starts observing the
 * loading state machine, registers a bid-response listener and attaches the controller.
 * moveToAdLoadingState moves the machine to LOAD_AD, and the observer answers by setting the ad
 * source type on the repository. detach removes the observer, detaches the controller, clears and
 * unregisters every listener and passes the loader back to the repository through loadWaterfall.
 */
package co.`milavia`.bricks.ads.in_house_native

import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Observer
import co.`milavia`.bricks.ads.brarero.controllers.INativeInHouseBrareRoLoaderController
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import co.`milavia`.bricks.ads.util.init.InitializationAwareStateMachine
import co.`milavia`.bricks.rx.Initializer
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdPositioningListener
import com.common.interfaces.NativeAdSourceType
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.native_ad.NativeAdMiteZaRepository

class InHouseNativeAdManager(
    nativeAdMiteZaRepository: NativeAdMiteZaRepository,
    adInitializer: Initializer,
    nativeBrareRoController: INativeInHouseBrareRoLoaderController,
    nativeAdSourceType: NativeAdSourceType,
    private val isDoubleNativeFromSingleCacheEnabled: Boolean
) : NativeAdsStreamManager {
    private val nativeAdRepository: NativeAdMiteZaRepository = nativeAdMiteZaRepository
    private val brareRoLoaderController: INativeInHouseBrareRoLoaderController = nativeBrareRoController
    private val adSourceType: NativeAdSourceType = nativeAdSourceType
    /**
     * Starts in INITIAL with an empty Bundle; its state LiveData drives loadAd through
     * stateObserver.
     */
    private val loadingStateMachine = InitializationAwareStateMachine(adInitializer, AdLoadingState.INITIAL, Bundle.EMPTY)
    /**
     * Kept so detach can notify and unregister each listener this manager added to the shared
     * NativeAdEventsObserver.
     */
    private val eventsListeners = ArraySet<NativeAdEventsListener>()
    /**
     * Held in a field so detach can remove the same instance; an observeForever observer stays
     * registered until it is removed.
     */
    private val stateObserver = Observer<AdLoadingState> { this.onLoadingStateChanged(it) }
    private val bidResponseListener: InHouseBidResponseManagerEventListener

    init {
        nativeAdRepository.setWaterfallLoader(this.brareRoLoaderController.getNativeWaterfallLoader())
        loadingStateMachine.currentStateLiveData.observeForever(stateObserver)
        // Reports lost bids to the same controller; it is registered through addEventsListener, so
        // detach clears and removes it with the others.
        bidResponseListener = InHouseBidResponseManagerEventListener(nativeBrareRoController)
        addEventsListener(bidResponseListener)
        this.brareRoLoaderController.attach()
    }

    private fun loadAd() {
        nativeAdRepository.setAdSourceType(adSourceType)
    }

    private fun onLoadingStateChanged(newLoadingState: AdLoadingState) {
        // Only LOAD_AD triggers work; INITIAL does nothing.
        when (newLoadingState) {
            AdLoadingState.LOAD_AD -> {
                loadAd()
            }
            else -> Unit
        }
    }

    override fun addEventsListener(eventsListener: NativeAdEventsListener) {
        eventsListeners.add(eventsListener)
        NativeAdEventsObserver.instance().addListener(adSourceType, eventsListener)
    }

    override fun detach() {
        loadingStateMachine.currentStateLiveData.removeObserver(stateObserver)
        brareRoLoaderController.detach()
        // Each listener gets onNativeAdCleared before removal, which resets the bid listener's
        // failure flag.
        for (listener in eventsListeners) {
            listener.onNativeAdCleared()
            NativeAdEventsObserver.instance().removeListener(adSourceType, listener)
        }
        nativeAdRepository.loadWaterfall(brareRoLoaderController.getNativeWaterfallLoader())
        // Cleared only after the loop, since the loop iterates this set.
        eventsListeners.clear()
    }

    override fun getAds(count: Int): List<DoubleAdBaseItem> {
        // With the flag on, the repository builds the paired items itself; otherwise each ad
        // becomes a DoubleAdBaseItem with no secondary item.
        return if (isDoubleNativeFromSingleCacheEnabled) {
            nativeAdRepository.getAdsForCount(count)
        } else {
            nativeAdRepository.getAdsList(count)
                .map { DoubleAdBaseItem(it, null) }
        }
    }

    override fun getCountOfAdTypes(): Int {
        return nativeAdRepository.cachedCount
    }

    override fun getNativeAdStub(): DoubleAdBaseItem {
        // The !! throws NullPointerException if the repository has no current model.
        return DoubleAdBaseItem(nativeAdRepository.currentModel!!, null)
    }

    override fun moveToAdLoadingState() {
        loadingStateMachine.moveToState(AdLoadingState.LOAD_AD)
    }

    override fun removeAd(nativeAdModel: DoubleAdBaseItem) {
        // Sets the item's primary ad as the repository's current model; the secondary item is not
        // used here.
        nativeAdRepository.currentModel = nativeAdModel.primaryAdBaseItem
    }

    override fun removeAds(nativeAdModels: List<DoubleAdBaseItem>) {
        // Each assignment replaces the previous one, so the repository ends with the last model's
        // primary item as current; an empty list changes nothing.
        for (model in nativeAdModels) {
            nativeAdRepository.currentModel = model.primaryAdBaseItem
        }
    }

    override fun removeEventsListener(eventsListener: NativeAdEventsListener) {
        eventsListeners.remove(eventsListener)
        NativeAdEventsObserver.instance().removeListener(adSourceType, eventsListener)
    }

    override fun setLoadedListener(loadedListener: NativeAdPositioningListener) {
        nativeAdRepository.adListener = loadedListener
    }

    private enum class AdLoadingState {
        INITIAL,
        LOAD_AD
    }
}
