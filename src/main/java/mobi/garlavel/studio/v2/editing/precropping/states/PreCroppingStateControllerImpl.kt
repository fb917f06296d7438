/*
 * Keeps the pre-cropping state in a MutableStateFlow that starts at DefaultState.
 * setPreCroppingState and dropState push new values into it, while a plain boolean tracks
 * completion apart from the flow.
 */
package mobi.garlavel.studio.v2.editing.precropping.states

import kotlinx.coroutines.flow.MutableStateFlow

class PreCroppingStateControllerImpl : PreCroppingStateController {
    override val preCroppingState: MutableStateFlow<PreCroppingState> =
        MutableStateFlow(PreCroppingState.DefaultState)

    override fun dropState() {
        // tryEmit on a StateFlow always succeeds, and a value equal to the current one is not
        // re-emitted.
        preCroppingState.tryEmit(PreCroppingState.DefaultState)
    }

    /**
     * Changes here emit nothing to flow collectors.
     */
    private var croppingCompleted = false

    override val isCroppingCompleted: Boolean
        get() = croppingCompleted

    override fun setCroppingStatus(status: Boolean) {
        croppingCompleted = status
    }

    override fun setPreCroppingState(state: PreCroppingState) {
        preCroppingState.tryEmit(state)
    }

}
