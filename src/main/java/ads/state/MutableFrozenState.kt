package ads.state

import app.flow.StateValue
import app.flow.StateValues

class MutableFrozenState : FrozenStateController {
    /**
     * Starts unfrozen, so frozenState reads false until setFrozen(true).
     */
    private val mutableFrozenStateValue = StateValues.create(false)

    override val frozenState: StateValue<Boolean>
        get() = mutableFrozenStateValue

    override fun setFrozen(isFrozen: Boolean) {
        mutableFrozenStateValue.tryEmit(isFrozen)
    }
}
