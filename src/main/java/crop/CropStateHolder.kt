package crop

import app.flow.StateValue

/**
 * Callers only read state; setState and reset are the only writers.
 */
interface CropStateHolder {

    val state: StateValue<CropState>
    fun setState(state: CropState)
    fun reset()
}
