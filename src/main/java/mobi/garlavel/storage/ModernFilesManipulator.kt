/*
 * Saves files into shared storage through MediaStore on Android 10 and later. Each create method
 * inserts a row marked pending, with a display name and, for images and videos, a relative folder.
 * writeToUri then lets the Copier fill it through a write-mode descriptor and clears the pending
 * flag, deleting the row if any step throws. Deletion, path lookup and the app-specific pictures
 * directory go straight to the resolver or the context.
 */
package mobi.garlavel.storage

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider

@TargetApi(Build.VERSION_CODES.Q)
class ModernFilesManipulator @Inject constructor(private val context: Context) : FilesManipulator {

    private val contentResolver = context.contentResolver
    /**
     * Read once at construction, so later config changes do not move new images or videos.
     */
    private val picturesSubfolder: String = ConfigProvider.getCurrentConfig().picturesSubfolder

    @Throws(FileNotFoundException::class)
    override fun createFile(fileName: String, copy: Copier): Uri {
            val collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            // No RELATIVE_PATH is set here, unlike the image and video variants; a null insert
            // result throws IllegalStateException before any row exists to clean up.
            val newUri = contentResolver.insert(collection, createPendingValues(fileName))
                    ?: throw IllegalStateException("New image file insert error")
            writeToUri(newUri, copy)
            return newUri
    }

    @Throws(FileNotFoundException::class)
    override fun createImageFile(fileName: String, copy: Copier): Uri {
            val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val newUri = contentResolver.insert(collection, createImageValues(fileName))
                    ?: throw IllegalStateException("New image file insert error")
            writeToUri(newUri, copy)
            return newUri
    }

    @Throws(FileNotFoundException::class)
    override fun createVideoFile(fileName: String, copy: Copier): Uri {
            val collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val newUri = contentResolver.insert(collection, createVideoValues(fileName))
                    ?: throw IllegalStateException("New video file insert error")
            writeToUri(newUri, copy)
            return newUri
    }

    override fun deleteFile(uri: Uri) {
        contentResolver.delete(uri, null, null)
    }

    override fun getPicturesDirectory(): File? {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }

    /**
     * Reads the DATA column of the first row and returns "" when there is no row; a null cursor
     * ends in NullPointerException at the !!.
     */
    override fun getRealPath(uri: Uri): String {
        val cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        return cursor?.use {
            val columnIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (cursor.moveToFirst()) cursor.getString(columnIdx) else ""
        }!!
    }

    @Throws(FileNotFoundException::class)
    private fun writeToUri(uri: Uri, copy: Copier) {
        try {
            contentResolver.openFileDescriptor(uri, FILE_WRITE_MODE).use { fileDescriptor ->
                if (fileDescriptor == null) {
                    throw IllegalStateException("Got nullable file descriptor")
                }
                // Closing is left to the enclosing use on the descriptor.
                val outputStream = FileOutputStream(fileDescriptor.fileDescriptor)
                copy.copyTo(outputStream)
            }
            contentResolver.update(uri, createPublishedValues(), null, null)
        } catch (e: Throwable) {
            deleteFile(uri)
            throw e
        }
    }

    private fun createPendingValues(fileName: String): ContentValues {
        val value = ContentValues()
        value.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        value.put(MediaStore.MediaColumns.IS_PENDING, FILE_WRITING_IN_PENDING)
        return value
    }

    private fun createImageValues(fileName: String): ContentValues {
        val value = ContentValues()
        value.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        value.put(MediaStore.MediaColumns.IS_PENDING, FILE_WRITING_IN_PENDING)
        // For example, with picturesSubfolder "Shots" the image lands in Pictures/Shots.
        value.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + picturesSubfolder)
        return value
    }

    private fun createVideoValues(fileName: String): ContentValues {
        val value = ContentValues()
        value.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        value.put(MediaStore.MediaColumns.IS_PENDING, FILE_WRITING_IN_PENDING)
        // Videos go under Movies but reuse the pictures subfolder name.
        value.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + picturesSubfolder)
        return value
    }

    private fun createPublishedValues(): ContentValues {
        val contentValues = ContentValues()
        // Images.Media.IS_PENDING is the same column as MediaColumns.IS_PENDING, so this also
        // publishes generic files and videos.
        contentValues.put(MediaStore.Images.Media.IS_PENDING, FILE_WRITING_DONE)
        return contentValues
    }

    /**
     * 1 and 0 are the IS_PENDING values MediaStore uses for pending and published; "w" opens the
     * descriptor for writing.
     */
    private companion object {
        private const val FILE_WRITING_IN_PENDING = 1
        private const val FILE_WRITING_DONE = 0
        private const val FILE_WRITE_MODE = "w"
    }
}
