/*
 * Works out facts about a Uri, such as its file path, name, size and mime type, and builds or
 * extracts Uris for raw resources and pick intents. File info comes from a fixed, ordered list of
 * resolvers: the first one that yields a file name wins. Mime type comes from that info when
 * present, otherwise from the content provider for content Uris or from a small extension table
 * for all others. The methods marked for worker threads run queries or I/O and should not be
 * called on the main thread.
 */
package co.`milavia`.bricks.extras.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.annotation.RawRes
import androidx.annotation.WorkerThread
import androidx.browser.customtabs.CustomTabsIntent
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import app.mainthread.getIntOrNull
import app.mainthread.getStringOrNull
import app.uri.resolve.ContentUriResolver
import app.uri.resolve.DownloadsUriResolver
import app.uri.resolve.ExternalStorageUriResolver
import app.uri.resolve.FileUriResolver
import app.uri.resolve.MediaDocumentUriResolver
import app.uri.resolve.StreamUriResolver
import app.uri.resolve.UriResolver
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException
import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws

/**
 * Helps resolve different Uri properties, like a file path, a mime type.
 * Supports Android file providers: expected schemes are, such as content:,
 * file: or android.resource: <br></br>
 */
object UriUtils {

    @JvmStatic
    @WorkerThread
    fun getMimeType(context: Context, uri: String): String? {
        return getMimeType(context, Uri.parse(uri))
    }

    @JvmStatic
    @WorkerThread
    fun getMimeType(context: Context, uri: Uri): String? {
        // The info's mime may already have been refined by calculateFileInfo. Only a null info or
        // a null mime falls through to resolveMimeType.
        val info = calculateFileInfo(context, uri)
        if (info != null) {
            val mime = info.mime
            if (mime != null) {
                return mime
            }
        }
        return resolveMimeType(context, uri)
    }

    @Throws(FileNotFoundException::class)
    private fun copyUriToFile(copyDirectory: File, fileName: String, context: Context, source: Uri): Uri {
        val destinationFile = File(copyDirectory, fileName)
        // The destination file is opened for writing before the source stream, so it exists even
        // when the source fails. A null input stream ends in a NullPointerException from the !!
        // operator.
        destinationFile.outputStream().use { output ->
            context.contentResolver.openInputStream(source)!!.use { input ->
                input.copyTo(output)
            }
        }
        return Uri.fromFile(destinationFile)
    }

    private fun resolveMimeType(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        val scheme = uri.scheme
        if (ContentResolver.SCHEME_CONTENT == scheme) {
            return context.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            return if (fileExtension != null) mimeTypesByExtension[fileExtension] else null
        }
    }

    private val mimeTypesByExtension = mapOf(
        "webm" to "video/webm",
        "webp" to "image/webp",
        "flv" to "video/x-flv",
        "mp4" to "video/mp4",
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "mov" to "video/mov",
        "gif" to "image/gif"
    )

    /**
     * The order matters, because calculateFileInfo stops at the first resolver whose result has a
     * non-empty file name.
     */
    private val resolvers: List<UriResolver> = listOf(
        ExternalStorageUriResolver(),
        DownloadsUriResolver(),
        MediaDocumentUriResolver(),
        ContentUriResolver(),
        FileUriResolver(),
        StreamUriResolver()
    )

    /**
     * Provides data on the file: name, mime type et c. Doesn't provide any content.
     */
    @JvmStatic
    @WorkerThread
    fun calculateFileInfo(context: Context, uri: Uri): FileInfo? {
        return try {
            var info: FileInfo? = null
            for (resolver in resolvers) {
                info = resolver.resolve(context, uri)
                // When no resolver yields a name, info holds whatever the last resolver returned,
                // which may be null.
                if (!info?.fileName.isNullOrEmpty()) {
                    break
                }
            }
            // The generic "application/octet-stream" type is replaced only if resolveMimeType
            // finds something better; otherwise it is kept.
            if (info != null && "application/octet-stream" == info.mime) {
                val mime = resolveMimeType(context, uri)
                if (mime != null) {
                    info.mime = mime
                    return info
                }
            }
            info
        } catch (e: Exception) {
            // Any exception from a resolver is passed to Assert.fail, and when that returns the
            // result is null.
            Assert.fail(e)
            null
        }
    }

    // Get columns data
    // Retries with the "mimetype" column when the query rejects "mime_type"
    @JvmStatic
    @WorkerThread
    fun getDataColumn(
        context: Context, uri: Uri,
        selection: String?, selectionArgs: Array<String>?
    ): FileInfo? {
        var cursor: Cursor? = null
        // Some providers reject "mime_type" with IllegalArgumentException. The retry swaps in
        // "mimetype" at projection index 1, so that index and the later column lookup must stay in
        // sync.
        var mimeTypeColumn = "mime_type"
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            mimeTypeColumn,
            MediaStore.MediaColumns.SIZE
        )
        return try {
            try {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            } catch (exception: IllegalArgumentException) {
                mimeTypeColumn = "mimetype"
                projection[1] = mimeTypeColumn
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            }
            if (cursor == null || !cursor.moveToFirst()) {
                return null
            }
            // A missing DATA value becomes an empty string, and a missing mime becomes
            // "application/octet-stream", which calculateFileInfo may later refine.
            return FileInfo(
                    cursor.getStringOrNull(MediaStore.MediaColumns.DATA) ?: "",
                    cursor.getStringOrNull(mimeTypeColumn) ?: "application/octet-stream"
                ).also {
                    val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    // Size is -1 when the SIZE column is absent from the cursor or its value is
                    // null.
                    it.size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else -1L
                }
        } catch (ex: Exception) {
            Log.d("FileUtils", ex.message ?: ex.cause?.message ?: "")
            null
        } finally {
            // The finally block closes the cursor on every path, including the early null return
            // for an empty cursor.
            cursor?.close()
        }
    }

    @WorkerThread
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? {
        return calculateFileInfo(context, uri)?.file?.absolutePath
    }

    /**
     * Returns Uri for an Android raw resource.
     * @param context a Context object to access application assets.
     * @param resId the resource identifier
     * @return android.resource Uri for the raw data
     */
    @JvmStatic
    fun getUriForRawRes(context: Context, @RawRes resId: Int): Uri {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.packageName + "/" + resId)
    }

    /**
     * Returns Uri for an Android raw resource.
     * @param context a Context object to access application assets.
     * @param resName the resource name without type id
     * @return android.resource Uri for the raw data
     */
    @Throws(IllegalArgumentException::class)
    @JvmStatic
    fun getUriForRawResName(context: Context, resName: String): Uri {
        val resourceId = context.resources.getIdentifier(resName, "raw", context.packageName)
        // getIdentifier returns 0 when no raw resource has this name, which is turned into an
        // exception here.
        if (resourceId == 0) {
            throw IllegalArgumentException("The resource id not found for resName=\"$resName\"")
        } else {
            return getUriForRawRes(context, resourceId)
        }
    }

    /**
     * @param intent
     * The Intent with data or extra param "path"
     * @return Uri resolved from the data or "path".
     */
    @JvmStatic
    fun getUriFromPickIntent(intent: Intent): Uri? {
        // The Intent's data takes priority, and the "path" extra is read only when data is null.
        var uri: Uri? = intent.data
        if (uri == null) {
            val extras = intent.extras
            if (extras != null) {
                val path = extras["path"]
                if (path != null) {
                    if (path is Uri) {
                        uri = path
                    } else if (path is String) {
                        try {
                            uri = Uri.parse(path)
                            // A plain path such as "/sdcard/a.jpg" parses without a scheme. It
                            // becomes a file Uri only if the file exists; otherwise the schemeless
                            // Uri is returned. A parse failure leaves uri as it was.
                            if (uri != null && uri.scheme == null) {
                                val file = File(path)
                                if (file.exists()) {
                                    uri = Uri.fromFile(file)
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }
        return uri
    }

    @JvmStatic
    fun isAndroidResourceUri(uri: Uri?): Boolean {
        // This is a plain string prefix check on the whole Uri, so it does not parse the scheme.
        return uri != null && uri.toString().startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE)
    }

    /**
     * The copy runs only when the Observable is subscribed, on the subscriber's scheduler. It
     * emits one file Uri or an error.
     */
    fun Uri.copyFile(context: Context, copyDirectory: File, fileName: String): Observable<Uri> =
        Observable.fromCallable { copyUriToFile(copyDirectory, fileName, context, this) }

    @Suppress("TooGenericExceptionCaught")
    fun Uri.isContentAvailable(context: Context): Boolean {
        return try {
            // Availability means the descriptor opens for reading. It is closed right away, and
            // any failure is reported to SoftAssert and gives false.
            context.contentResolver.openAssetFileDescriptor(this, "r").use {
                // Only checks that the descriptor can be opened
            }
            true
        } catch (e: SecurityException) {
            SoftAssert.fail(e)
            false
        } catch (other: Exception) {
            SoftAssert.fail(other)
            false
        }
    }

    fun openInCustomTab(uri: Uri, activity: Activity) {
        // A default CustomTabsIntent is built with no toolbar or color options and launched from
        // the given activity.
        CustomTabsIntent.Builder().build().launchUrl(activity, uri)
    }

}
