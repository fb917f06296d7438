package app.statekeeper

import android.os.Bundle
import app.res.ids.SavedStateOwner
import androidx.savedstate.SavedStateRegistry
import com.arkivanov.essenty.statekeeper.getSerializableContainer
import com.arkivanov.essenty.statekeeper.putSerializableContainer

object StateKeeperBinder {

    /**
     * Creates [StateKeeper] and binds it to [savedStateRegistry] to get a possibility to save provided
     * state keeper's state to the Bundle. If provided registry already has a some state saved from the previous
     * activity instance then this state will be used to restore the [StateKeeper]. To reset current
     * [StateKeeper]'s state you may set [discardSavedState] to true. To prevent any state saving please provide
     * [isSavingAllowed] that returns false.
     */
    fun createStateKeeper(
        savedStateRegistry: SavedStateRegistry,
        discardSavedState: Boolean,
        isSavingAllowed: () -> Boolean
    ): StateKeeper {
        // Read before the discard check, so the key is consumed even when the state is then
        // dropped.
        var restoredState = savedStateRegistry.consumeRestoredStateForKey(STATE_KEEPER_KEY)?.getSerializableContainer(STATE_KEEPER_KEY)
        if (discardSavedState) {
            restoredState = null
        }
        val dispatcher = StateKeeperDispatcherFactory.createDispatcher(restoredState)

        // The provider runs on every save, so isSavingAllowed is checked at save time, not when
        // the keeper is created.
        savedStateRegistry.registerSavedStateProvider(STATE_KEEPER_KEY) {
            saveDispatcherState(
                isSavingAllowed,
                dispatcher
            )
        }

        return dispatcher
    }

    private fun saveDispatcherState(
        isSavingAllowed: () -> Boolean,
        dispatcher: StateKeeperDispatcher
    ): Bundle {
        val result = Bundle()
        // When saving is disallowed, an empty Bundle is still returned rather than null.
        if (isSavingAllowed()) {
            result.putSerializableContainer(STATE_KEEPER_KEY, dispatcher.state)
        }
        return result
    }

    /**
     * Allows to create [StateKeeper] for classes which implement [SavedStateOwner] interface, bound to the
     * owner's saved state registry. To reset current [StateKeeper]'s state you may set [discardSavedState]
     * to true. To prevent any state saving please provide [isSavingAllowed] that returns false.
     */
    fun SavedStateOwner.createStateKeeperForOwner(
        discardSavedState: Boolean = false,
        isSavingAllowed: () -> Boolean = {
            true
        }
    ): StateKeeper = createStateKeeper(
        savedStateRegistry = savedStateRegistry,
        discardSavedState = discardSavedState,
        isSavingAllowed = isSavingAllowed
    )

    /**
     * Serves as both the registry key and the key inside the Bundle. Renaming it drops any state
     * saved under the old name.
     */
    private const val STATE_KEEPER_KEY = "STATE_KEEPER_STATE"
}
