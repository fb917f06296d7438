/*
 * Holds a frozen flag, false at start, in one private MutableStateFlow that frozenState exposes
 * read-only.
 */
package ads.state

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class MutableFrozenState : FrozenStateController {
    private val mutableFrozenStateValue = MutableStateFlow(false)

    override val frozenState: StateFlow<Boolean>
        get() = mutableFrozenStateValue

    override fun setFrozen(isFrozen: Boolean) {
        // tryEmit always succeeds on a MutableStateFlow; repeating the current value notifies no
        // collectors.
        mutableFrozenStateValue.tryEmit(isFrozen)
    }
}
