/*
 * Contract for an observable GIF crop state with a reset, plus a mutable crop-mode-enable flag.
 */
package mobi.garlavel.studio.v2.editing.precropping.states.gif

import kotlinx.coroutines.flow.StateFlow

interface GifCropStateController {
    val gifCroppingState: StateFlow<GifCropState>

    fun dropState()

    var isNeedEnableCropMode: Boolean

    fun setGifCroppingState(state: GifCropState)
}
