/*
 * Holds the progress of saving one content item. It carries the counters, an optional result
 * location, an error and a completion flag, with shortcuts for the failed and completed states.
 */
package mobi.garlavel.social.share.video.model.entities

import android.net.Uri

data class ContentSavingProgressData(

    override val contentId: String,

    override var progress: Int = 0,

    override var max: Int = 1,

    override val contentPath: Uri? = null,

    override var error: Throwable? = null,

    override val isComplete: Boolean = false
) : ProgressData {

    /**
     * Failure shortcut: progress and max are both 0, and isComplete stays false.
     */
    constructor(contentId: String, error: Throwable?) : this(contentId, 0, 0, null, error)

    companion object {
        // Here completion is shown by isComplete alone, since progress and max are both 0 and
        // contentPath is null.
        fun createCompletedData(contentId: String): ProgressData {
            return ContentSavingProgressData(contentId, 0, 0, null, null, true)
        }
    }
}
