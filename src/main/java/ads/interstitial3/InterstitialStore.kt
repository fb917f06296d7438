/*
 * Declares the contract of an interstitial-ad store, whose StoreAccessor is typed by Intent, State
 * and Action. Intents start, finish or retry the flow, Actions ask for an ad from one of three
 * SDKs to be shown or for progress to be set, and State is the serializable snapshot.
 */
package ads.interstitial3

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import store.StoreAccessor

interface InterstitialStore : StoreAccessor<InterstitialStore.Intent, InterstitialStore.State, InterstitialStore.Action> {

    sealed class Message2 {
        object Dismissed : Message2()
        object Shown : Message2()
    }

    sealed class Intent {
        object Start : Intent()
        object Finish : Intent()
        object Retry : Intent()
    }

    /**
     * Each Show variant wraps a different SDK's ad type, so a handler needs a separate branch for
     * each.
     */
    sealed class Action {
        data class ShowInterstitialAdmobAd(val ad: InterstitialAd) : Action()
        data class ShowAppOpenAdmobAd(val ad: AppOpenAd) : Action()
        data class ShowInterstitialMaxAd(val ad: MaxInterstitialAd) : Action()
        data class SetProgress(val currentProgressState: Int) : Action()
        object NoOp : Action()
    }

    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
        object Reset : Event()
        /**
         * Error texts default to null, so a failure can be reported without a message.
         */
        data class AdFailedToLoad(val error: String? = null) : Event()
        data class AdFailedToShow(val error: String? = null) : Event()
        data class AddAdToTappedList(val adId: String? = null) : Event()
        object Clicked : Event()
        object Closed : Event()
        object Opened : Event()
    }

    /**
     * SerialName fixes the serialized type name, so renaming or moving this class keeps stored
     * state compatible only while that string is unchanged.
     */
    @Serializable
    @SerialName("mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore.State")
    data class State(
        val isInProgress: Boolean,
        val isError: Boolean,
        val initialized: Boolean,
        val isAsShowed: Boolean,
        val tappedList: ArrayList<String?>,
        val isLoadingScreenIsShowed: Boolean,
        val isAdReadyToShow: Boolean
    )
}
