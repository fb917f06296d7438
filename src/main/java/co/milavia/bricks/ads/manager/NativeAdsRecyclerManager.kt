/*
 * Loads native ads into a repository for a content stream and ties bid tracking to its events. The
 * constructor builds one request, hands the controller's keyword loader to the repository,
 * observes a state machine and registers a bid listener. moveToAdLoadingState moves the machine to
 * LOAD_AD, and when that state is emitted the observer calls load with the stored request.
 * Listeners are kept in a local set and also registered with the global NativeAdEventsObserver
 * under the source type, so detach can notify and unregister each one. Reading and removing ads go
 * straight to the repository.
 */
package co.`milavia`.bricks.ads.manager

import android.os.Bundle

import androidx.collection.ArraySet
import androidx.lifecycle.Observer

import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.controllers.INativeBrareRoController
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.ads.util.init.InitializationAwareStateMachine
import co.`milavia`.bricks.rx.Initializer

import com.mopub.nativeads.NativeAdMoPubRepository
import com.mopub.nativeads.NativeAdModel
import com.mopub.nativeads.NativeAdRequest
import com.mopub.nativeads.RequestParameters
import com.common.interfaces.NativeAdEventsListener
import com.miteza.native_ad.NativeAdEventsObserver
import com.mopub.nativeads.garlavel.AdBaseItem
import com.mopub.nativeads.garlavel.NativeAdPositioningListener
import com.mopub.nativeads.garlavel.NativeAdSourceType

import java.util.EnumSet

/**
 * Manages loading of MoPub native ads for a stream of content.
 */
internal class NativeAdsRecyclerManager constructor(
    adPlacer: NativeAdMoPubRepository,
    adExtraData: AdExtraData,
    adInitializer: Initializer,
    userDataProvider: IUserDataProvider,
    nativeBrareRoController: INativeBrareRoController,
    nativeAdSourceType: NativeAdSourceType
) : NativeAdsStreamManager {

    private val adRepository: NativeAdMoPubRepository = adPlacer
    private val brareRoController: INativeBrareRoController = nativeBrareRoController
    private val adRequest: NativeAdRequest
    private val sourceType: NativeAdSourceType = nativeAdSourceType
    /**
     * Starts in INITIAL; its LiveData is what triggers loading through stateObserver.
     */
    private val stateMachine: InitializationAwareStateMachine<AdLoadingState> =
        InitializationAwareStateMachine(adInitializer, AdLoadingState.INITIAL, Bundle.EMPTY)
    /**
     * Listeners added through this manager, kept so detach can clear and unregister them from the
     * global observer.
     */
    private val eventsListeners = ArraySet<NativeAdEventsListener>()

    private enum class AdLoadingState {
        INITIAL,
        LOAD_AD
    }

    /**
     * INITIAL does nothing and only LOAD_AD starts a load; the !! throws if the LiveData emits
     * null.
     */
    private val stateObserver = Observer<AdLoadingState> {
        when (it!!) {
            AdLoadingState.LOAD_AD -> loadAd()
            AdLoadingState.INITIAL -> {
            }
        }
    }

    private fun createRequest(
        data: AdExtraData,
        userData: IUserDataProvider
    ): NativeAdRequest {
        val desiredAssets = EnumSet.of(
            RequestParameters.NativeAdAsset.TITLE,
            RequestParameters.NativeAdAsset.TEXT,
            RequestParameters.NativeAdAsset.ICON_IMAGE,
            RequestParameters.NativeAdAsset.MAIN_IMAGE,
            RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
            RequestParameters.NativeAdAsset.STAR_RATING
        )

        val baseKeywords = AdUtils.getMopubDefaultKeywords(data)
        val userDataKeywords = AdUtils.getMopubUserDataKeywords(userData)

        val parameters = RequestParameters.Builder()
            .desiredAssets(desiredAssets)
            .baseKeywords(baseKeywords)
            .userDataKeywords(userDataKeywords)
            .build()

        // Built once in init and stored in a val, so user data such as location and targeting
        // consent is read at construction and reused for every later load.
        return NativeAdRequest(
            parameters,
            userData.getSex(),
            userData.getBirthdayTimestamp(),
            userData.getLocation(),
            userData.isTargetingAllowed(),
            sourceType
        )
    }

    private fun loadAd() {
        adRepository.load(adRequest)
    }

    /**
     * Initialized before the init block runs, because Kotlin runs property initializers and init
     * blocks in source order, so the listener exists when init registers it.
     */
    private val bidResponseListener = BidResponseManagerEventListener(nativeBrareRoController)

    init {
        // Paired with setKeywordsDownSource(null) in detach.
        adPlacer.setKeywordsDownSource(nativeBrareRoController.keywordsLoader)
        adRequest = createRequest(adExtraData, userDataProvider)
        // observeForever must be removed explicitly, which detach does; the current value,
        // INITIAL, is delivered at once and starts no load.
        stateMachine.getCurrentStateLiveData().observeForever(stateObserver)
        addEventsListener(bidResponseListener)
        // Paired with brareRoController.detach() in detach.
        nativeBrareRoController.attach()
    }

    /** Unregister the ad placer from all resources and remove all references. */
    override fun detach() {
        // Removing the observer first means a later move to LOAD_AD no longer calls loadAd after
        // detach.
        stateMachine.getCurrentStateLiveData().removeObserver(stateObserver)
        brareRoController.detach()
        // Each listener, including bidResponseListener, receives onNativeAdCleared before it is
        // unregistered, which resets that listener's failure flag.
        eventsListeners.forEach {
            it.onNativeAdCleared()
            NativeAdEventsObserver.instance().removeListener(sourceType, it)
        }
        adRepository.setKeywordsDownSource(null)
        eventsListeners.clear()
    }

    /**
     * Use this to retrieve a list of loaded ads.
     */
    override fun getAds(count: Int): List<NativeAdModel> = adRepository.getAdvertising(count)

    /**
     * Sets the listener that is notified when native ads are loaded.
     */
    override fun setLoadedListener(loadedListener: NativeAdPositioningListener) {
        adRepository.nativeAdLoadedListener = loadedListener
    }

    /**
     * Call this to remove an ad from the repository.
     * @param nativeAdModel The ad to remove.
     */
    override fun removeAd(nativeAdModel: AdBaseItem) = adRepository.removeAdvertising(nativeAdModel)

    /**
     * @param nativeAdModels List of ads, which will be removed.
     */
    override fun removeAds(nativeAdModels: List<AdBaseItem>) {
        // Removes the ads one at a time through the repository; an empty list removes nothing.
        nativeAdModels.forEach {
            adRepository.removeAdvertising(it)
        }
    }

    /**
     * Returns the number of ad renderers in the repository.
     */
    override fun getCountOfAdTypes(): Int = adRepository.getRenderersCount()

    /**
     * Returns the repository's native ad stub, or `null`.
     */
    override fun getNativeAdStub(): AdBaseItem? = adRepository.getNativeAdStub()

    /**
     * Loads advertising to be able extract it via [getAds] method.
     */
    override fun moveToAdLoadingState() = stateMachine.moveToState(AdLoadingState.LOAD_AD)

    /**
     * Add NativeAdEventsListener implementation to receive native ad events
     */
    override fun addEventsListener(eventsListener: NativeAdEventsListener) {
        // ArraySet keeps a single entry per listener, so adding the same one again leaves the
        // local set unchanged.
        eventsListeners.add(eventsListener)
        NativeAdEventsObserver.instance().addListener(sourceType, eventsListener)
    }

    /**
     * Remove NativeAdEventsListener implementation
     */
    override fun removeEventsListener(eventsListener: NativeAdEventsListener) {
        // Removal from both the local set and the global observer is attempted even if the
        // listener was never added here.
        eventsListeners.remove(eventsListener)
        NativeAdEventsObserver.instance().removeListener(sourceType, eventsListener)
    }
}
