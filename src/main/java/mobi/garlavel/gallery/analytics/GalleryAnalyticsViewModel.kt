/*
 * Keeps a ranked session's start time and content position in the saved state handle, so both
 * survive process recreation. Each value reads as zero until it is first set.
 */
package mobi.garlavel.gallery.analytics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import mobi.garlavel.util.kotlin.savedState

class GalleryAnalyticsViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var rankedSessionStartTimeMillis: Long by savedStateHandle.savedState(RANKED_SESSION_TIME, 0L)
    var rankedSessionContentPosition: Int by savedStateHandle.savedState(RANKED_SESSION_CONTENT_POSITION, 0)

    private companion object {
        const val RANKED_SESSION_TIME = "ranked_session_time"
        const val RANKED_SESSION_CONTENT_POSITION = "ranked_session_content_position"
    }
}
