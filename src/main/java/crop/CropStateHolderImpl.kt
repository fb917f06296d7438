/*
 * Holds the crop state in a MutableStateFlow that starts at the default state and is published as
 * a read-only StateFlow.
 */
package crop

import kotlinx.coroutines.flow.MutableStateFlow as MutableStateValue
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class CropStateHolderImpl : CropStateHolder {

    private val stateFlow: MutableStateValue<CropState> = MutableStateFlow(CropState.DefaultCropState)

    override val state: StateFlow<CropState>
        get() = stateFlow

    override fun setState(state: CropState) {
        // tryEmit on a MutableStateFlow always succeeds. Setting a state equal to the current one
        // emits nothing new to collectors.
        stateFlow.tryEmit(state)
    }

    override fun reset() {
        stateFlow.tryEmit(CropState.DefaultCropState)
    }
}
