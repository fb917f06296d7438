/*
 * Resolves Downloads-provider document uris to a FileInfo, and returns null for any other uri. It
 * first queries the uri as given. If that finds nothing, it rebuilds a public downloads content
 * uri from the numeric document id and queries again. A non-numeric id falls back to the raw path.
 */
package app.uri.resolve

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import app.files.FileUtils
import co.`milavia`.bricks.extras.utils.FileInfo

class DownloadsUriResolver : UriResolver {
    private fun isDownloadsDocument(context: Context, uri: Uri): Boolean {
        return DocumentsContract.isDocumentUri(context, uri) && uri.authority == "com.android.providers.downloads.documents"
    }

    override fun resolve(context: Context, uri: Uri): FileInfo? = if (isDownloadsDocument(context, uri)) {
        try {
            val fileInfo = FileUtils.queryFileInfo(context, uri, null, null)
            // if the queryFileInfo() returns null, try to rebuild the uri
            if (fileInfo != null) {
                fileInfo
            } else {
                val id = DocumentsContract.getDocumentId(uri)
                val downloadsUri = Uri.parse("content://downloads/public_downloads")
                val contentUri = ContentUris.withAppendedId(downloadsUri, java.lang.Long.valueOf(id))
                FileUtils.queryFileInfo(context, contentUri, null, null)
            }
        } catch (ex: NumberFormatException) {
            val docPath = uri.path!!
            val path = docPath.replaceFirst("^/document/raw:".toRegex(), "").replaceFirst("^raw:".toRegex(), "")
            // The result is null when neither "raw:" prefix was present, because the path is then
            // unchanged.
            if (path != docPath) FileInfo(path, "application/octet-stream") else null
        }

    } else {
        null
    }

    private companion object
}
