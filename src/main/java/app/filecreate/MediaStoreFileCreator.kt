/*
 * Implements MediaFileCreator on API 29 and above through MediaStore. Each create method inserts a
 * row marked IS_PENDING=1, streams the Copier into it through a write file descriptor, then sets
 * IS_PENDING to 0 to publish the item. Videos go under Movies and pictures under Pictures, each
 * with a configured subfolder; images go to the generic Files collection with no relative path.
 * The returned content Uri is what deleteFile and getFilePath take.
 */
package app.filecreate

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.config2.ProjectModules
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import mobi.garlavel.storage.Copier

@TargetApi(Build.VERSION_CODES.Q)
class MediaStoreFileCreator(
    private val context: Context
) : MediaFileCreator {

    private val contentResolver = context.contentResolver

    /**
     * Read once at construction, so this instance keeps the subfolder it started with.
     */
    private val subfolder: String = ProjectModules.platformModule.picturesSubfolder

    // Writes the content into the pending entry, publishes it, and deletes the entry on failure
    @Throws(FileNotFoundException::class)
    private fun writeToUri(uri: Uri, copy: Copier) {
        try {
            // use closes the ParcelFileDescriptor even when copyTo throws; a null descriptor
            // becomes an exception, so the catch below removes the pending row.
            contentResolver.openFileDescriptor(uri, "w").use {
                if (it != null) {
                    copy.copyTo(FileOutputStream(it.fileDescriptor))
                } else {
                    throw IllegalStateException("Got nullable file descriptor")
                }
            }

            // Publishing happens only after the copy returns, so a partly written item is left
            // pending until the catch deletes it.
            contentResolver.update(uri, publishValues(), null, null)
        } catch (ex: Throwable) {
            deleteFile(uri)
            throw ex
        }
    }

    /**
     * Sets no RELATIVE_PATH, so the item's folder is left to MediaStore.
     */
    private fun pendingValues(fileName: String): ContentValues {
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
    }

    /**
     * Example: a subfolder of "Shots" gives RELATIVE_PATH "Pictures/Shots" with a '/' separator.
     */
    private fun pictureValues(fileName: String): ContentValues {
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + subfolder
            )
        }
    }

    /**
     * Same layout as pictureValues, but under Movies, for the video collection.
     */
    private fun videoValues(fileName: String): ContentValues {
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_MOVIES + File.separator + subfolder
            )
        }
    }

    private fun publishValues(): ContentValues {
        return ContentValues().apply {
            put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
    }

    override fun deleteFile(uri: Uri) {
        // Deletes the MediaStore row; writeToUri also calls this to drop a failed pending insert.
        contentResolver.delete(uri, null, null)
    }

    @Throws(FileNotFoundException::class)
    override fun createVideoFile(fileName: String, copy: Copier): Uri {
        val collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // A null insert result throws IllegalStateException before anything is written, not the
        // declared FileNotFoundException.
        val videoUri = contentResolver.insert(collection, videoValues(fileName))
            ?: throw IllegalStateException("New video file insert error")

        writeToUri(videoUri, copy)
        return videoUri
    }

    @Throws(FileNotFoundException::class)
    override fun createImageFile(fileName: String, copy: Copier): Uri {
        val collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val imageUri = contentResolver.insert(collection, pendingValues(fileName))
            ?: throw IllegalStateException("New image file insert error")
        writeToUri(imageUri, copy)
        return imageUri
    }

    @Throws(FileNotFoundException::class)
    override fun createPictureFile(fileName: String, copy: Copier): Uri {
        val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val imageUri = contentResolver.insert(collection, pictureValues(fileName))
            ?: throw IllegalStateException("New image file insert error")
        writeToUri(imageUri, copy)
        return imageUri
    }

    /**
     * Reads the DATA column of the first row; an empty result set gives an empty string.
     */
    override fun getFilePath(uri: Uri): String {
        var path: String? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            path = if (it.moveToFirst()) it.getString(columnIndex) else ""
        }
        return path!!
    }

    private companion object
}
