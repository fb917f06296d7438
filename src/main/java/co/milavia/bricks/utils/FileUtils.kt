/*
 * Gives static file helpers: media scanning, creating public Pictures and Movies folders, private
 * app-file load and save, raw byte dumps into a directory, temporary image files, and extension
 * parsing. Folder getters create missing directories and log only when something was created. The
 * external-storage state is read once and cached in `externalStorageMounted`, which
 * `createImageFile` consults.
 */
package co.`milavia`.bricks.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object FileUtils {
    private val logTag = FileUtils::class.java.simpleName
    /**
     * Filled on the first `isExternalStorageMounted` call and never refreshed, so later mount
     * changes are not seen.
     */
    private var externalStorageMounted: Boolean? = null

    @JvmStatic
    fun mediaScan(context: Context, file: File) {
        mediaScan(context, file.absolutePath)
    }

    @JvmStatic
    fun mediaScan(context: Context, path: String?) {
        val ext = MimeTypeMap.getFileExtensionFromUrl(path)
        // The type is null when the extension is unknown, and the scanner is then left to infer
        // it.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        // Scanning is asynchronous, and `logScanResult` runs when each path finishes.
        MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf(type), ::logScanResult)
    }

    private fun logScanResult(path: String, uri: Uri) {
        Log.i(logTag, "Scanned $path")
        Log.i(logTag, "-> uri=$uri")
    }

    @JvmStatic
    @Suppress("unused")
    fun deleteDir(dir: File) {
        // Only regular files are deleted, while directories, including `dir` itself, remain.
        // `listFiles()` returns null for a non-directory or an I/O error, and then nothing
        // happens.
        dir.listFiles()?.forEach {
            if (it.isDirectory) {
                deleteDir(it)
            } else {
                if (it.delete()) {
                    Log.i(logTag, "Delete file $it")
                } else {
                    Log.i(logTag, "Can not delete file $it")
                }
            }
        }
    }

    @JvmStatic
    fun getPicturesDirectory(subfolder: String?): File {
        val publicPicturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val pathname = if (subfolder.isNullOrEmpty()) publicPicturesDir else File(publicPicturesDir, subfolder)
        // `mkdirs` returns false when the folder already exists or cannot be made. The path is
        // returned either way, so callers get no signal of failure.
        if (pathname.mkdirs()) {
            Log.i(logTag, "Create album folder at ${pathname.absolutePath}")
        }
        return pathname
    }

    @JvmStatic
    fun getVideosDirectory(subfolder: String?): File {
        val publicPicturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val pathname = if (subfolder.isNullOrEmpty()) publicPicturesDir else File(publicPicturesDir, subfolder)
        if (pathname.mkdirs()) {
            Log.i(logTag, "Create movies folder at ${pathname.absolutePath}")
        }
        return pathname
    }

    @JvmStatic
    @Throws(IOException::class)
    fun load(context: Context, filename: String): ByteArray {
        // `use` closes the stream even when the read throws. The return inside it exits `load`
        // with the whole file's bytes.
        context.openFileInput(filename).buffered().use { fileInputStream ->
            return fileInputStream.readBytes()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    @Suppress("unused")
    fun save(context: Context, filename: String, data: ByteArray) {
        // MODE_PRIVATE replaces any existing file of that name in the app's private files
        // directory.
        context.openFileOutput(filename, Context.MODE_PRIVATE).buffered().use { fileOutputStream ->
            fileOutputStream.write(data)
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun saveData(data: ByteArray, offset: Int, length: Int, dir: File, filename: String): File {
        val file = File(dir, filename)
        // Creates or truncates the file and writes only `length` bytes starting at `offset`. It
        // throws FileNotFoundException if `dir` does not exist.
        file.outputStream().buffered().use { fileOutputStream ->
            fileOutputStream.write(data, offset, length)
        }
        return file
    }

    @JvmStatic
    @Throws(IOException::class)
    @Suppress("unused")
    fun createImageFile(context: Context): File {
        // The timestamp only makes the prefix readable, because `createTempFile` adds its own
        // unique part before ".jpg".
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // Falls back to internal `filesDir` when external storage is not mounted, based on the
        // cached state.
        val storageDir = if (isExternalStorageMounted()) context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) else context.filesDir
        return File.createTempFile("JPEG_$timeStamp", ".jpg", storageDir)
    }

    private fun isExternalStorageMounted(): Boolean {
        if (externalStorageMounted == null) {
            externalStorageMounted = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }
        return externalStorageMounted!!
    }

    @Suppress("unused")
    fun getExtension(path: String): String {
        val index = findExtensionIndex(path)
        return when (index) {
            -1 -> ""
            else -> path.substring(index)
        }
    }

    private fun findExtensionIndex(filename: String?): Int {
        if (filename == null) return -1
        // A dot before the last slash belongs to a directory name. "a.b/c" yields -1, while
        // "dir/x.tar.gz" yields the index of ".gz", including the dot.
        val dotLastIndex = filename.lastIndexOf('.')
        val slashLastIndex = filename.lastIndexOf('/')
        if (slashLastIndex > dotLastIndex) return -1
        return dotLastIndex
    }

    @Suppress("unused")
    fun getPicturesShareDirectory(subfolder: String, shareSubfolder: String?): File {
        // Nests the share folder inside the subfolder of the album and creates both levels as
        // needed.
        val directory = if (shareSubfolder.isNullOrEmpty()) {
            getPicturesDirectory(subfolder)
        } else {
            File(getPicturesDirectory(subfolder), shareSubfolder)
        }
        if (directory.mkdirs()) {
            Log.i(logTag, "Create album folder at ${directory.absolutePath}")
        }
        return directory
    }
}
