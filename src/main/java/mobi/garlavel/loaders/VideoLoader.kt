/*
 * Turns a video URI into a local File, choosing a strategy by scheme. Content URIs are copied into
 * a temp file in the cache directory. File URIs and scheme-less paths are copied only when their
 * extension maps to a video MIME type, and web URIs go through the fetcher's cache. load returns
 * null for null arguments, unknown schemes and any exception thrown by these branches.
 */
package mobi.garlavel.loaders

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.bricks.nets.client.BricksHttpClient
import co.`milavia`.bricks.nets.client.HttpCallOptions
import co.`milavia`.bricks.nets.fetch.Fetcher
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object VideoLoader {

    /**
     * One-kilobyte buffer used for stream copies.
     */
    private val BUFFER_SIZE = InformationUnit.KB.toBytes(1L).toInt()

    private fun copyContentToTempFile(context: Context, uri: Uri): File? {
        try {
            // Without a last path segment, no temp file is created and null is returned.
            val filename: String = uri.lastPathSegment ?: return null
            // The segment is used as the temp-file prefix, padded to the three characters that
            // createTempFile requires.
            val file = File.createTempFile(filename.padEnd(3, '_'), null, context.cacheDir)
            // If the resolver gives no stream, the newly created temp file is returned with no
            // content.
            val stream: InputStream = context.contentResolver.openInputStream(uri) ?: return file
            stream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output, BUFFER_SIZE)
                }
            }
            return file
        } catch (e: SecurityException) {
            // SecurityException is caught first so permission failures get their own message; both
            // catch paths fall through to the null return.
            SoftAssert.fail("Not allow a file to be created", e)
        } catch (e: Exception) {
            SoftAssert.fail("Can't create a file", e)
        }
        return null
    }

    private fun copyFileToTempFile(uri: Uri): File? {
        // Only a file whose looked-up MIME type is a "video/" type is copied. Otherwise null is
        // returned.
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return if (type != null && type.startsWith("video/")) {
            val path = uri.encodedPath
            BricksHttpClient.instance.copyToTempFile(path)
        } else {
            null
        }
    }

    private fun fetchHttpFile(uri: Uri): File? {
        return Fetcher.safeFetchFromCache(uri.toString(), HttpCallOptions.fileOptions())
    }

    private fun fileFromPath(uri: Uri): File? {
        val path = uri.encodedPath
        // Unlike copyFileToTempFile, this also requires the file to exist before the MIME check.
        if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            if (file.exists()) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(path)
                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                if (type != null && type.startsWith("video/")) {
                    return BricksHttpClient.instance.copyToTempFile(path)
                }
            }
        }
        return null
    }

    @JvmStatic
    fun load(context: Context?, uri: Uri?): File? {
        if (context != null && uri != null) {
            val scheme: String? = uri.scheme
            try {
                // TextUtils.equals is null-safe, so a null scheme skips these matches and reaches
                // the isEmpty branch.
                if (TextUtils.equals(scheme, ContentResolver.SCHEME_CONTENT)) {
                    return copyContentToTempFile(context, uri)
                } else if (TextUtils.equals(scheme, ContentResolver.SCHEME_FILE)) {
                    return copyFileToTempFile(uri)
                } else if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {
                    return fetchHttpFile(uri)
                } else if (TextUtils.isEmpty(scheme)) {
                    return fileFromPath(uri)
                } else {
                    // Unknown schemes are flagged here and then fall through to the null return.
                    Assert.fail("Unsupported URI=$uri")
                }
            } catch (ignored: Exception) {
            }
        }
        return null
    }

}
