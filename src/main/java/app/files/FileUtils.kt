package app.files

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import app.assertion.Assert
import app.assertion.SoftAssert
import app.mainthread.getIntOrNull
import app.mainthread.getStringOrNull
import co.`milavia`.bricks.extras.utils.FileInfo
import app.uri.resolve.ContentUriResolver
import app.uri.resolve.DownloadsUriResolver
import app.uri.resolve.ExternalStorageUriResolver
import app.uri.resolve.FileUriResolver
import app.uri.resolve.MediaDocumentUriResolver
import app.uri.resolve.StreamUriResolver
import app.uri.resolve.UriResolver
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream

/**
 * Resolves file details for URIs through the resolvers below, and holds the URI and MIME helpers.
 */
object FileUtils {
    /**
     * The order is the lookup priority: resolution stops at the first resolver whose result has a
     * non-empty fileName.
     */
    private val resolvers: List<UriResolver> = listOf(
        ExternalStorageUriResolver(),
        DownloadsUriResolver(),
        MediaDocumentUriResolver(),
        ContentUriResolver(),
        FileUriResolver(),
        StreamUriResolver()
    )

    @JvmStatic
    fun resolveFileInfo(context: Context, uri: Uri): FileInfo? {
        return try {
            var fileInfo: FileInfo? = null
            // Try each resolver
            for (resolver in resolvers) {
                // When no resolver yields a name, fileInfo keeps the last resolver's result, which
                // may be null.
                fileInfo = resolver.resolve(context, uri)
                if (fileInfo?.fileName.isNullOrEmpty().not()) {
                    break
                }
            }

            // Check if the media type is "application/octet-stream"
            if ("application/octet-stream" == fileInfo?.mime) {
                // Only a generic "application/octet-stream" type is replaced, and only when the
                // fallback finds something; otherwise it is kept.
                val mimeType = getMimeTypeFallback(context, uri)
                if (mimeType != null) {
                    fileInfo?.mime = mimeType
                }
            }

            fileInfo
        } catch (e: Exception) {
            // Any resolver exception ends the whole lookup with null instead of trying the
            // remaining resolvers.
            Assert.fail(e)
            null
        }
    }

    /**
     * This method copies the content of the receiver URI to the specified [copyDirectory] with [fileName]
     */
    fun Uri.copyToFileSingle(
        context: Context,
        copyDirectory: File,
        fileName: String
    ): Observable<Uri> = Observable.fromCallable { copyToFile(copyDirectory, fileName, context, this) }

    private fun copyToFile(
        copyDirectory: File,
        fileName: String,
        context: Context,
        uri: Uri
    ): Uri {
        // FileOutputStream creates or truncates the target before the source is opened; a null
        // input stream makes the double-bang throw NullPointerException.
        val file = File(copyDirectory, fileName)
        FileOutputStream(file).use { outputStream ->
            context.contentResolver.openInputStream(uri)!!.use { inputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        return Uri.fromFile(file)
    }

    @JvmStatic
    fun queryFileInfo(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): FileInfo? {
        var cursor: Cursor? = null
        var mimeTypeColumn = MediaStore.MediaColumns.MIME_TYPE
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            mimeTypeColumn,
            MediaStore.MediaColumns.SIZE
        )
        return try {
            // Some providers reject the "mime_type" projection with IllegalArgumentException, so
            // the query is repeated with "mimetype". mimeTypeColumn is updated too, so the read
            // below uses the column that was actually queried.
            cursor = try {
                // Attempt to use the "mime_type" column
                context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            } catch (e: IllegalArgumentException) {
                // Fallback to the "mimetype" column if "mime_type" is not found
                mimeTypeColumn = "mimetype"
                projection[1] = mimeTypeColumn
                context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            }

            // Only the first row is read; an empty cursor gives null.
            if (cursor != null && cursor.moveToFirst()) {
                val path =
                    cursor.getStringOrNull(MediaStore.MediaColumns.DATA).orEmpty()
                val mimeType =
                    cursor.getStringOrNull(mimeTypeColumn)
                        ?: "application/octet-stream"
                // -1 marks a size that is absent or null.
                val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                val size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else -1L
                FileInfo(path, mimeType).also { mediaFile -> mediaFile.size = size }
            } else {
                null
            }
        } catch (e: Exception) {
            // Unlike resolveFileInfo, failures here are only logged at debug level and yield null.
            Log.d("FileUtils", e.message ?: e.cause?.message.orEmpty())
            null
        } finally {
            // Runs on every path, including the retried query; the cursor may still be null here.
            cursor?.close()
        }
    }

    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? {
        val fileInfo = resolveFileInfo(context, uri)
        // Null when resolution fails or the resolved FileInfo has no file.
        return fileInfo?.file?.absolutePath
    }

    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? {
        val fileInfo = resolveFileInfo(context, uri)
        // The fallback is used only when resolution gives no FileInfo or no MIME type.
        return fileInfo?.mime ?: getMimeTypeFallback(context, uri)
    }

    @JvmStatic
    fun getMimeTypeFromString(context: Context, uri: String): String? {
        return getMimeType(context, uri.toUri())
    }

    private fun getMimeTypeFallback(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }

        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MIME_TYPES[fileExtension]
        }
    }

    /**
     * Converts a resource id to an Uri in the format `android.resource://package/resourceId`, where
     * *package* is app's package and *resourceId* is the resource id.
     */
    @JvmStatic
    fun getResourceUri(context: Context, resourceId: Int): Uri {
        return Uri.parse("android.resource://" + context.packageName + "/" + resourceId)
    }

    /**
     * Converts a raw resource name to an Uri in the format `android.resource://package/resourceId`, where
     * *package* is app's package and *resourceId* is the resource id.
     *
     * @throws IllegalArgumentException if the [resName] don't match a resource id.
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun getRawResourceUri(context: Context, resName: String): Uri {
        val resourceId = context.resources.getIdentifier(resName, "raw", context.packageName)
        // getIdentifier returns 0 when no raw resource has this name.
        require(resourceId != 0) {
            "The resource id not found for resName=\"${resName}\""
        }
        return getResourceUri(context, resourceId)
    }

    /**
     * Retrieves and returns the URI from the given Intent object.
     *
     * The method first attempts to retrieve the URI from the "data" field of the Intent.
     * If the "data" field is null, it tries to retrieve the URI from the "path" key in the
     * Intent's extras. If the retrieved value is an instance of Uri, it returns it directly.
     * If the retrieved value is an instance of String, it attempts to parse it as a URI; if the
     * parsed URI has no scheme and a file exists at that path, the method converts it to a file
     * URI using the Uri.fromFile() method and returns it. Otherwise, it returns the parsed URI
     * as is. If all attempts fail, it returns null.
     */
    @JvmStatic
    fun getUriFromIntent(intent: Intent): Uri? {
        var uri = intent.data
        if (uri == null) {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                val raw: Any? = extras["path"]
                if (raw != null) {
                    if (raw is Uri) {
                        // path extra is the Uri itself
                        uri = raw
                    } else if (raw is String) {
                        // If an exception occurs after parsing, uri keeps the parsed value rather
                        // than reverting to null.
                        try {
                            // path extra is the file string path
                            val rawString = raw as String?
                            uri = rawString?.toUri()
                            if (uri != null && uri.scheme == null) {
                                val file = File(rawString)
                                if (file.exists()) uri = Uri.fromFile(file)
                            }
                        } catch (ignore: Exception) {
                        }
                    }
                }
            }
        }
        return uri
    }

    /**
     * Checks whether the URI points to an Android resource URI.
     *
     * @return `true` if the URI points to an Android resource URI, `false` otherwise.
     */
    @JvmStatic
    fun isAndroidResource(uri: Uri?): Boolean {
        // Matches "android.resource" anywhere in the URI string, not only in the scheme.
        return uri?.toString()?.contains("android.resource") == true
    }

    /**
     * Extension function to check whether access to the file it points to is allowed.
     *
     * @return `true` if access to the file is allowed, `false` otherwise.
     */
    fun Uri.canOpen(context: Context): Boolean {
        return try {
            // The descriptor is opened only to probe access; returning from inside use still
            // closes it.
            context.contentResolver.openAssetFileDescriptor(this, "r").use { return true }
        } catch (ignore: SecurityException) {
            // Both failure kinds are reported as soft failures and answer false.
            SoftAssert.fail(ignore)
            false
        } catch (ignore: Exception) {
            SoftAssert.fail(ignore)
            false
        }
    }

    fun Uri.openInCustomTab(activity: Activity) {
        // Opens the URI with default Custom Tab settings.
        CustomTabsIntent.Builder().build().launchUrl(activity, this)
    }

    // Define a map of MIME types, used for fallback lookup.
    private val MIME_TYPES = mapOf(
        "webm" to "video/webm",
        "webp" to "image/webp",
        "flv" to "video/x-flv",
        "mp4" to "video/mp4",
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "mov" to "video/mov",
        "gif" to "image/gif"
    )
}
