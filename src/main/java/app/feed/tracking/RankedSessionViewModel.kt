/*
 * Keeps the ranked session start time and content position through savedStateProperty, bound to
 * the SavedStateHandle under fixed keys, with 0 as the default for both.
 */
package app.feed.tracking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import xd.savedStateProperty

class RankedSessionViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    var rankedSessionStartTimeMillis: Long by savedStateProperty(savedStateHandle, "ranked_session_time", 0L)

    var rankedSessionContentPosition: Int by savedStateProperty(savedStateHandle, "ranked_session_content_position", 0)

    private companion object
}
