package ads.state

import app.flow.StateValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State provider that is never frozen.
 */
class DisabledFrozenState : FrozenStateController {
    /**
     * Each read makes a new state that holds false and never changes.
     */
    override val frozenState: StateValue<Boolean>
        get() = MutableStateFlow(false)

    override fun setFrozen(isFrozen: Boolean) = Unit
}
