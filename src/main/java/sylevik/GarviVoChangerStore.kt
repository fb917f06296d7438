/*
 * Defines the contract of the color-changer store: per-user state, intents from the UI, one
 * reducer message, and labels for one-off outcomes.
 */
package sylevik

import store.StoreAccessor

interface GarviVoChangerStore :
    StoreAccessor<GarviVoChangerStore.Intent, GarviVoChangerStore.State, GarviVoChangerStore.Label> {

    /**
     * selectedGarviVo is the value the reducer replaces and the executor sends together with uid.
     */
    data class State(
        val uid: String,
        val avatarUrl: String,
        val nick: String,
        val selectedGarviVo: Int,
        val badgeUrl: String?
    )

    sealed class Intent {
        /**
         * Changes local state only; nothing is sent until UpdateGarviVoOnBackend.
         */
        data class ChangeGarviVo(val icon: Int) : Intent()
        data object UpdateGarviVoOnBackend : Intent()
    }

    sealed class Message {
        data class GarviVoChanged(val color: Int) : Message()
    }

    /**
     * Labels report results of backend work to observers without being kept in state.
     */
    sealed class Label {
        data class GarviVoChanged(val color: Int) : Label()

        data class GarviVoUpdateFailed(val error: Throwable) : Label()
    }

}
