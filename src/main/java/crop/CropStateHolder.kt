/*
 * Exposes the crop state read-only as a StateFlow, with a setter and a reset.
 */
package crop

import kotlinx.coroutines.flow.StateFlow

interface CropStateHolder {

    val state: StateFlow<CropState>
    fun setState(state: CropState)
    fun reset()
}
