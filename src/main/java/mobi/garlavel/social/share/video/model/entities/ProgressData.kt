/*
 * Read-only view of one content item's progress, outcome and optional result location.
 */
package mobi.garlavel.social.share.video.model.entities

import android.net.Uri

interface ProgressData {

    val contentId: String

    val progress: Int

    val max: Int

    val contentPath: Uri?

    val error: Throwable?

    val isComplete: Boolean
}
