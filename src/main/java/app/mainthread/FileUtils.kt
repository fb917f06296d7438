/*
 * Creates, writes, deletes and locates files, and asks the media scanner to index them. Temporary
 * image files go to the app's external pictures folder when external storage is mounted, otherwise
 * to internal files. The mount state is checked once and kept in mountedCache. Extension helpers
 * use the last period that comes after the last slash.
 */
package app.mainthread

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
	private val TAG = FileUtils::class.java.simpleName
    /**
     * Null until the first isExternalStorageMounted call. After that it is never refreshed, so
     * later changes to the mount state are not seen.
     */
    private var mountedCache: Boolean? = null

	@JvmStatic
	@Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Locale.US keeps the timestamp digits ASCII on any device locale. createTempFile adds a
        // random part, so names made in the same second do not collide.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_$timeStamp"
        val baseDir = if (isExternalStorageMounted()) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } else {
            context.filesDir
        }
        return File.createTempFile(imageFileName, ".jpg", baseDir)
    }

	/**
	 * Delete all files under a given folder and its subfolders; the folders themselves are kept.
	 * @param dir - the folder.
	 */
	@JvmStatic
	fun deleteRecursively(dir: File) {
        // listFiles returns null for a non-directory or an I/O error, and then nothing happens.
        dir.listFiles()?.forEach {
            if (it.isDirectory) {
                // Recurses into subfolders but never deletes a folder itself, so the directory
                // tree remains.
                deleteRecursively(it)
                return@forEach
            }
            if (it.delete()) {
                Log.i(TAG, "Delete file $it")
                return@forEach
            }
            Log.i(TAG, "Can not delete file $it")
        }
	}

	@JvmStatic
	fun getPicturesDir(subfolder: String?): File {
        val publicPictures = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
        )
		val albumPath = if (subfolder.isNullOrEmpty()) publicPictures else File(publicPictures, subfolder)
		// mkdirs returns false when the folder already exists or cannot be created. The path is
		// returned either way.
		if (albumPath.mkdirs()) {
			Log.i(TAG, "Create album folder at ${albumPath.absolutePath}")
		}
		return albumPath
	}

    @JvmStatic
    fun getMoviesDir(subfolder: String?): File {
        val publicMovies = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES
        )
        val moviesPath = if (subfolder.isNullOrEmpty()) publicMovies else File(publicMovies, subfolder)
        if (moviesPath.mkdirs()) {
            Log.i(TAG, "Create movies folder at ${moviesPath.absolutePath}")
        }
        return moviesPath
    }

	/**
	 * @return index of the extension's period, or -1 if there is none.
	 */
	private fun indexOfExtension(filename: String?): Int {
        if (filename == null) {
            return -1
        }
        val extensionPos = filename.lastIndexOf('.')
        val lastSeparator = filename.lastIndexOf('/')
        // For "dir/photo.jpg" the result is 9. For "a.b/c" the slash comes after the period, so
        // the result is -1. With neither character present, both are -1 and the result is -1.
        return if (lastSeparator > extensionPos) -1 else extensionPos
    }

	private fun isExternalStorageMounted(): Boolean {
        if (mountedCache == null) {
			mountedCache = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
		}
		return mountedCache!!
	}

	@JvmStatic
	fun scanFile(context: Context, file: File) {
        scanPath(context, file.absolutePath)
    }

    @JvmStatic
    fun scanPath(context: Context, path: String?) {
        // The MIME type is guessed from the path's extension and may be null for unknown
        // extensions.
        MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path))
        )) { path, uri -> logScanResult(path, uri) }
    }

	private fun logScanResult(path: String, uri: Uri) {
        Log.i(TAG, "Scanned $path")
        Log.i(TAG, "-> uri=$uri")
    }

	@JvmStatic
	@Throws(IOException::class)
    fun writeFile(context: Context, filename: String, data: ByteArray) {
        // Writes into the app's private files directory, replacing any existing file of that name.
        BufferedOutputStream(context.openFileOutput(filename, Context.MODE_PRIVATE), DEFAULT_BUFFER_SIZE).use {
            it.write(data)
        }
    }

	@JvmStatic
	@Throws(IOException::class)
    fun writeBytesToFile(
            data: ByteArray, offset: Int, length: Int,
            dir: File, filename: String
    ): File {
        val targetFile = File(dir, filename)
        // FileOutputStream truncates an existing file, and use closes the stream even if write
        // throws.
        BufferedOutputStream(FileOutputStream(targetFile), DEFAULT_BUFFER_SIZE).use {
            it.write(data, offset, length)
        }
        return targetFile
    }

	/**
	 * @return file  extension with leading period.
	 */
	fun getExtension(path: String): String {
        val extensionPos = indexOfExtension(path)
        // For example, "dir/photo.jpg" gives ".jpg", and a name without an extension gives an
        // empty string.
        return if (extensionPos == -1) "" else path.substring(extensionPos)
    }
}
