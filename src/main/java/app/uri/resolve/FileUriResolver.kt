/*
 * Turns a uri with the file scheme, in any letter case, into a FileInfo for its path with a
 * generic binary type.
 */
package app.uri.resolve

import android.content.Context
import android.net.Uri
import co.`milavia`.bricks.extras.utils.FileInfo

class FileUriResolver : UriResolver {
    override fun resolve(context: Context, uri: Uri): FileInfo? = if ("file".equals(uri.scheme, ignoreCase = true)) {
        FileInfo(uri.path!!, "application/octet-stream")
    } else {
        null
    }
}
