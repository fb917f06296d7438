/*
 * A mutable ContentSavingProgress for one content id, starting at progress 0 of max 1.
 */
package contentsave

import android.net.Uri

data class ContentSavingProgressData(
    val contentId: String,
    override var progress: Int = 0,
    override var max: Int = 1,
    override val contentPath: Uri? = null,
    override var error: Throwable? = null,
    override val isComplete: Boolean = false
) : ContentSavingProgress {

    companion object {
        /**
         * A finished save reports max 0 with isComplete true and no error.
         */
        fun completed(contentId: String): ContentSavingProgress =
            ContentSavingProgressData(contentId, max = 0, isComplete = true)
    }

    /**
     * A failed save keeps the error and sets max 0, leaving isComplete false.
     */
    constructor(contentId: String, error: Throwable?) : this(contentId = contentId, error = error, max = 0)
}
