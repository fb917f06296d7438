/*
 * Holds the GIF crop state in a MutableStateFlow that starts at DefaultCropState.
 * setGifCroppingState updates it and dropState resets it, while isNeedEnableCropMode only wraps a
 * private boolean outside the flow.
 */
package mobi.garlavel.studio.v2.editing.precropping.states.gif

import kotlinx.coroutines.flow.MutableStateFlow

class GifCropStateControllerImpl : GifCropStateController {
    override val gifCroppingState: MutableStateFlow<GifCropState> =
        MutableStateFlow(GifCropState.DefaultCropState)

    override fun dropState() {
        // Resetting while the state is already default emits nothing, because StateFlow skips
        // equal values.
        gifCroppingState.tryEmit(GifCropState.DefaultCropState)
    }

    private var needEnableCropMode = false

    override var isNeedEnableCropMode: Boolean
        get() = needEnableCropMode
        set(value) {
            needEnableCropMode = value
        }

    override fun setGifCroppingState(state: GifCropState) {
        gifCroppingState.tryEmit(state)
    }
}
