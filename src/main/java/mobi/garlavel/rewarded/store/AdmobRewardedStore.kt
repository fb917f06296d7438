package mobi.garlavel.rewarded.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mvi.Store

interface AdmobRewardedStore : Store<AdmobRewardedStore.Intent, AdmobRewardedStore.State, Unit> {

    /**
     * Parcelable so the state can be written into a Bundle and restored after the screen is
     * recreated.
     */
    @Parcelize
    data class State(
        val isAdNeedShow: Boolean,
        val isNeedExit: Boolean
    ) : Parcelable

    sealed class Intent

    sealed class Action {
        object Retry : Action()
        object Confirm : Action()
        object Dismiss : Action()
    }

    sealed class Event {
        object AdShowed : Event()
        object Cancelled : Event()
    }
}
