package app.studio.main

import store.Reducer

/**
 * Maps each message to a copied state. Only ContentChanged stamps updatedAt, using wall-clock
 * milliseconds.
 */
internal object TextPostEditorReducer : Reducer<ScreenState, State> {

    override fun ScreenState.reduce(msg: State): ScreenState {
        return when (msg) {
            is State.ContentChanged -> copy(content = msg.content, updatedAt = System.currentTimeMillis())
            is State.AspectRatioChanged -> copy(aspectRatio = msg.aspectRatio)
            is State.LocationChanged -> copy(
                latitude = msg.latLng?.latitude,
                longitude = msg.latLng?.longitude
            )
            is State.FontChanged -> copy(fontName = msg.fontName)
            is State.DurationChanged -> copy(durationMs = msg.durationMs)
            is State.MediaChanged -> copy(backgroundMedia = msg.media)
            is State.FilterChanged -> copy(colorFilter = msg.filter)
            is State.Loading -> copy(isLoading = msg.isLoading)
            is State.CloseRequested -> copy(isControlsVisible = !isControlsVisible)
            is State.Reset -> copy(content = null)
        }
    }
}
