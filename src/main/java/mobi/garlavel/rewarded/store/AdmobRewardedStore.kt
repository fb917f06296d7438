/*
 * Declares the contract of an MVIKotlin store with intents in, a State of two flags out and no
 * labels. Actions name the startup work to run, and Messages name the two state changes a reducer
 * applies.
 */
package mobi.garlavel.rewarded.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

interface AdmobRewardedStore : Store<AdmobRewardedStore.Intent, AdmobRewardedStore.State, Unit> {

    @Serializable
    @Parcelize
    data class State(
        val isAdNeedShow: Boolean,
        val isNeedExit: Boolean
    ) : Parcelable

    sealed class Intent

    sealed class Action {
        object SubscribeRewardedStateUpdates : Action()
        object SubscribeToPrivacyStateUpdates : Action()
        object ShowAd : Action()
    }

    sealed class Message {
        object AdNotNeedShow : Message()
        object Exit : Message()
    }
}
