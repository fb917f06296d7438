package crop

import kotlinx.coroutines.flow.MutableStateFlow as MutableStateValue
import app.flow.StateValue
import kotlinx.coroutines.flow.MutableStateFlow as createState

class CropStateHolderImpl : CropStateHolder {

    /**
     * Starts in DefaultCropState, the same value reset() later restores.
     */
    private val stateFlow: MutableStateValue<CropState> = createState(CropState.DefaultCropState)

    override val state: StateValue<CropState>
        get() = stateFlow

    override fun setState(state: CropState) {
        stateFlow.tryEmit(state)
    }

    override fun reset() {
        stateFlow.tryEmit(CropState.DefaultCropState)
    }
}
