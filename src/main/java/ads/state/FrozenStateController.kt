package ads.state

import app.flow.StateValue

/**
 * Controls state of frozen param
 */
interface FrozenStateController {
    val frozenState: StateValue<Boolean>
    /**
     * Implementations may ignore this call; the outcome is read through frozenState.
     */
    fun setFrozen(isFrozen: Boolean)
}
