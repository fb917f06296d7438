/*
 * Accepts an ExternalSource only when its MIME type is video or image and the matching URL is
 * non-empty.
 */
package mobi.garlavel.studio.export

import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import javax.inject.Inject
import mobi.garlavel.rest.content.ExternalSource

class ExternalSourceCriterion @Inject constructor() {

    fun isValid(externalSource: ExternalSource): Boolean {
        val mimeType = externalSource.mimeType ?: return false
        return when {
            // The Elvis falls back to url only when videoUrl is null: a videoUrl of "" with url
            // set still gives false.
            MimeTypeUtils.isVideo(mimeType) -> !(externalSource.videoUrl ?: externalSource.url).isNullOrEmpty()
            MimeTypeUtils.isImage(mimeType) -> !externalSource.imageUrl.isNullOrEmpty()
            else -> false
        }
    }
}
