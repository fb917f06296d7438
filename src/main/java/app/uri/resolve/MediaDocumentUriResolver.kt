/*
 * Resolves media-provider document uris. It splits the document id into a type and a row id, picks
 * the MediaStore external table for images, video or audio, and queries that table for the
 * matching _id. Unknown types and non-media uris give null.
 */
package app.uri.resolve

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.files.FileUtils
import co.`milavia`.bricks.extras.utils.FileInfo

class MediaDocumentUriResolver : UriResolver {
    private fun isMediaDocument(context: Context, uri: Uri): Boolean {
        return DocumentsContract.isDocumentUri(context, uri) && uri.authority == "com.android.providers.media.documents"
    }

    override fun resolve(context: Context, uri: Uri): FileInfo? = if (isMediaDocument(context, uri)) {
        val docId = DocumentsContract.getDocumentId(uri)
        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val type = split[0]
        var contentUri: Uri? = null
        if ("image" == type) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else if ("video" == type) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else if ("audio" == type) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        val selection = "_id=?"
        // The id needs a part after the colon, even for an unknown type. For example, "image:12"
        // selects the row with _id 12.
        val selectionArgs = arrayOf(split[1])
        contentUri?.let { FileUtils.queryFileInfo(context, it, selection, selectionArgs) }
    } else {
        null
    }

    private companion object
}
