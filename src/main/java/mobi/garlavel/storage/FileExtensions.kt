/*
 * Extension helpers that read content Uris through the ContentResolver: they copy content into a
 * named file in the external cache, and query the display name, size, MIME type or an input
 * stream.
 */
@file:JvmName("FileExtensions")

package mobi.garlavel.storage

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import co.`milavia`.bricks.extras.utils.CacheDirProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.UUID

/**
 * Returned by getFileSize when the provider gives no cursor.
 */
const val FILE_SIZE_UNDEFINED: Long = -1L

fun Context.copyContentFromUriToTempFile(uri: Uri): File {
    // Keeps only the last path segment and falls back to a random UUID for an empty, "." or ".."
    // name; for example, "x/../photo.jpg" becomes "photo.jpg".
    val fileName = File(queryDisplayName(uri)).name
        .takeUnless { it.isEmpty() || it == "." || it == ".." }
        ?: UUID.randomUUID().toString()
    val tempFile = File(CacheDirProvider.getExternalCacheDir(), fileName)
    // A null stream from the resolver fails at input!! with NullPointerException; an existing
    // cache file with the same name is overwritten.
    contentResolver.openInputStream(uri).use { input ->
        tempFile.outputStream().use { output ->
            input!!.copyTo(output)
        }
    }
    return tempFile
}

private fun Context.queryDisplayName(uri: Uri, defaultFileName: String = UUID.randomUUID().toString()): String {
    var fileName = defaultFileName

    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        val displayNameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // Only the first row is read; a null cursor keeps the random default name.
        cursor.moveToFirst()
        fileName = cursor.getString(displayNameColumnIndex)
    }

    return fileName
}

fun Context.getFileSize(uri: Uri): Long {
    return contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()
        cursor.getLong(columnIndex)
    } ?: FILE_SIZE_UNDEFINED
}

fun Context.getMimeType(uri: Uri): String? {
    return contentResolver.getType(uri)
}

@Throws(FileNotFoundException::class)
inline fun Context.withInputStream(uri: Uri, block: (InputStream) -> Unit) {
    contentResolver.openInputStream(uri).use(block)
}
