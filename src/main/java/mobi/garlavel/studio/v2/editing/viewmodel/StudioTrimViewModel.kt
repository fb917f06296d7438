/*
 * Keeps the trim range's start and end and the current position as TrimTime values in the
 * SavedStateHandle, each defaulting to a fresh TrimTime(). Only the current position is also
 * exposed as a stream.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class StudioTrimViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var start: TrimTime by savedStateHandle.savedState(START_MILLIS, TrimTime())
    var end: TrimTime by savedStateHandle.savedState(END_MILLIS, TrimTime())
    var current: TrimTime by savedStateHandle.savedState(CURRENT_MILLIS, TrimTime())

    /**
     * Uses CURRENT_MILLIS, the same key that current writes, so both refer to one saved entry.
     */
    val currentChanges: Observable<TrimTime> by
        savedStateHandle.savedStateChanges(CURRENT_MILLIS, TrimTime())

    companion object {
        const val UNSET_MILLIS = -1L

        private const val CURRENT_MILLIS = "current_millis"
        private const val END_MILLIS = "end_millis"
        private const val START_MILLIS = "start_millis"

    }
}
