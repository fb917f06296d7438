/*
 * Maps external-storage document uris on the "primary" volume to a path under the external storage
 * directory. Other volumes and other uris give null.
 */
package app.uri.resolve

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import co.`milavia`.bricks.extras.utils.FileInfo

class ExternalStorageUriResolver : UriResolver {
    private fun isExternalStorageDocument(context: Context, uri: Uri): Boolean {
        return DocumentsContract.isDocumentUri(context, uri) && uri.authority == "com.android.externalstorage.documents"
    }

    override fun resolve(context: Context, uri: Uri): FileInfo? {
        return if (isExternalStorageDocument(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // Trailing empty pieces are dropped, so an id of "primary:" splits to just
            // ["primary"].
            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            if (type.equals("primary", ignoreCase = true)) {
                // The id "primary:Download/a.txt" gives <external dir>/Download/a.txt. An id with
                // nothing after the colon gives the directory plus a trailing slash.
                FileInfo(Environment.getExternalStorageDirectory().toString() + "/" + split.getOrElse(1) { "" }, "application/octet-stream")
            } else {
                null
            }
        } else {
            null
        }
    }

    private companion object
}
