/*
 * Describes how far a content save has got, and whether it finished or failed.
 */
package contentsave

import android.net.Uri

interface ContentSavingProgress {
    val contentPath: Uri?
    val max: Int
    val progress: Int
    val isComplete: Boolean
    val error: Throwable?
}
