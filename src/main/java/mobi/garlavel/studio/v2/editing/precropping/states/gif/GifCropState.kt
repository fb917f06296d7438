/*
 * Two stateless GIF crop states: default and ready to crop.
 */
package mobi.garlavel.studio.v2.editing.precropping.states.gif

sealed class GifCropState {
    object DefaultCropState : GifCropState()

    object ReadyToCropState : GifCropState()
}
