/*
 * Lists device media from MediaStore for the storage picker, limited to the mime types the
 * restrictions controller supports and ordered newest first. Each read of mediaList gives a new
 * Single that queries when subscribed, and each row becomes a StorageMedia whose content URI sits
 * under the video or image collection.
 */
package mobi.garlavel.studio.v2.pick.storage.main.provider

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import io.reactivex.Single
import javax.inject.Inject
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.pick.storage.main.model.StorageMedia

class StorageContentProvider @Inject constructor(
    private val context: Context,
    private val restrictionsController: StudioRestrictionsController
) {

    val mediaList: Single<List<StorageMedia>>
        get() = Single.fromCallable { queryMedia() }

    private fun queryMedia(): List<StorageMedia> {
        val mimeTypes = restrictionsController.supportedMimeTypes
        // One placeholder per supported type keeps the types as bound arguments: two types give
        // "mime_type IN (?,?)".
        val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} IN (${mimeTypes.joinToString(",") { "?" }})"
        val cursor = context.contentResolver.query(
            MediaStore.Files.getContentUri(EXTERNAL_VOLUME),
            PROJECTION,
            selection,
            mimeTypes.toTypedArray(),
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        ) ?: return emptyList()
        // use closes the cursor even when reading throws.
        return cursor.use { readMedia(it) }
    }

    private fun readMedia(cursor: Cursor): List<StorageMedia> {
        // Indexes are looked up once; a missing column throws before any row is read.
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
        val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
        val folderIdColumn = cursor.getColumnIndexOrThrow(BUCKET_ID)
        val folderNameColumn = cursor.getColumnIndexOrThrow(BUCKET_DISPLAY_NAME)
        val durationColumn = cursor.getColumnIndexOrThrow(DURATION)
        val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
        val media = ArrayList<StorageMedia>(cursor.count)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            // Rows without a mime type are skipped, so the list can be shorter than the row count.
            val mimeType = cursor.getString(mimeTypeColumn) ?: continue
            // Videos go under the video collection URI and everything else under the image one,
            // with the row id appended.
            val baseUri = if (MimeTypeUtils.isVideo(mimeType)) {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            media.add(
                StorageMedia(
                    id = id,
                    folderId = cursor.getInt(folderIdColumn),
                    folderName = cursor.getString(folderNameColumn).orEmpty(),
                    mimeType = mimeType,
                    durationMillis = cursor.getLong(durationColumn),
                    dateModifiedMillis = cursor.getLong(dateModifiedColumn) * 1000,
                    contentUri = ContentUris.withAppendedId(baseUri, id)
                )
            )
        }
        return media
    }

    private companion object {
        const val EXTERNAL_VOLUME = "external"
        const val BUCKET_ID = MediaStore.Images.ImageColumns.BUCKET_ID
        const val BUCKET_DISPLAY_NAME = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        const val DURATION = MediaStore.Video.VideoColumns.DURATION

        /**
         * Projection matches the columns readMedia looks up by name.
         */
        val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            BUCKET_ID,
            BUCKET_DISPLAY_NAME,
            DURATION,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
    }
}
