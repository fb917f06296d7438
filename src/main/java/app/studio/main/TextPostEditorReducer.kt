/*
 * Folds each state change into a new immutable editor state by copying it with one changed field,
 * except the geo change, which sets latitude and longitude together. ContentChanged also stamps
 * the current wall-clock time.
 */
package app.studio.main

import app.studio.main.PostPublishFeature.PostPublishState
import app.studio.main.PostPublishFeature.StateChange
import store.Reducer

internal object TextPostEditorReducer : Reducer<PostPublishState, StateChange> {

    override fun PostPublishState.reduce(msg: StateChange): PostPublishState {
        return when (msg) {
            is StateChange.ContentChanged -> copy(mediaContent = msg.mediaContent, contentUpdatedTimeMs = System.currentTimeMillis())
            is StateChange.ContentPicked -> copy(initialUri = msg.uri)
            is StateChange.GeoChanged -> copy(
                geoLat = msg.geo?.latitude,
                geoLng = msg.geo?.longitude
            )
            is StateChange.TagsChanged -> copy(tags = msg.tags)
            is StateChange.TimeChanged -> copy(time = msg.time)
            is StateChange.TitleChanged -> copy(title = msg.title)
            is StateChange.DescriptionChanged -> copy(description = msg.description)
            is StateChange.ProgressChanged -> copy(inProgress = msg.inProgress)
            is StateChange.ContentVisibilityChanged -> copy(isForSubsOnly = !isForSubsOnly)
            is StateChange.ContentRemoved -> copy(mediaContent = null)
        }
    }
}
