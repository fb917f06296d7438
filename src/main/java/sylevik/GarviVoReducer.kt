/*
 * Applies each GarviVoChanged message by copying the state with its color as selectedGarviVo,
 * leaving uid, avatar, nick and badge unchanged.
 */
package sylevik

import store.Reducer

/**
 * Reducer for combining changed data to state
 */
object GarviVoReducer :
    Reducer<GarviVoChangerStore.State, GarviVoChangerStore.Message> {
    override fun GarviVoChangerStore.State.reduce(
        msg: GarviVoChangerStore.Message
    ): GarviVoChangerStore.State {
        return when (msg) {
            is GarviVoChangerStore.Message.GarviVoChanged -> copy(selectedGarviVo = msg.color)
        }
    }
}
