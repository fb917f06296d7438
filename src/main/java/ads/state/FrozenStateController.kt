package ads.state

import kotlinx.coroutines.flow.StateFlow

/**
 * Controls state of frozen param
 */
interface FrozenStateController {
    val frozenState: StateFlow<Boolean>
    /**
     * Implementations may ignore this call; the outcome is read through frozenState.
     */
    fun setFrozen(isFrozen: Boolean)
}
