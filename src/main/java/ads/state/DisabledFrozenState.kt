/*
 * Reports frozen as false on every read of frozenState, and setFrozen ignores its argument, so the
 * value never changes.
 */
package ads.state

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State provider that is never frozen.
 */
class DisabledFrozenState : FrozenStateController {
    override val frozenState: StateFlow<Boolean>
        get() = MutableStateFlow(false)

    override fun setFrozen(isFrozen: Boolean) = Unit
}
