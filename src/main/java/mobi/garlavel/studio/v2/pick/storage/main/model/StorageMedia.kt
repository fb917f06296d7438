/*
 * Holds one media item read from device storage, with its folder, duration, modification time and
 * content URI; isGif and isVideo classify it by MIME type.
 */
package mobi.garlavel.studio.v2.pick.storage.main.model

import android.net.Uri
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils

data class StorageMedia(
        val id: Long,
        val folderId: Int,
        val folderName: String,
        val mimeType: String,
        val durationMillis: Long,
        val dateModifiedMillis: Long,
        val contentUri: Uri
) {

    val isGif: Boolean
        get() = MimeTypeUtils.isGif(mimeType)

    val isVideo: Boolean
        get() = MimeTypeUtils.isVideo(mimeType)
}
