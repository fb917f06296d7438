/*
 * Holds the trim start, end and current playback position in a SavedStateHandle, so the values
 * survive a recreated ViewModel and each starts as a default TrimTime. The currentChanges
 * observable reads the same key as current, so each assignment to current also reaches its
 * subscribers.
 */
package app.studio.editing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.studio.editing.viewmodel.TrimTime
import mobi.garlavel.util.kotlin.savedStateChanges as savedStateObservable
import mobi.garlavel.util.kotlin.savedState as savedStateProperty
@Suppress("UnsafeCallOnNullableType")
class TrimViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    var start: TrimTime by savedStateHandle.savedStateProperty(KEY_START_MILLIS, TrimTime())
    var end: TrimTime by savedStateHandle.savedStateProperty(KEY_END_MILLIS, TrimTime())
    var current: TrimTime by savedStateHandle.savedStateProperty(KEY_CURRENT_MILLIS, TrimTime())

    // Emits every change of the saved current position
    val currentChanges: Observable<TrimTime> by savedStateHandle.savedStateObservable(KEY_CURRENT_MILLIS, TrimTime())

    companion object {
        private const val KEY_START_MILLIS = "start_millis"
        private const val KEY_END_MILLIS = "end_millis"
        private const val KEY_CURRENT_MILLIS = "current_millis"
    }
}
