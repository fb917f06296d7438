package app.uri.resolve

import android.content.Context
import android.net.Uri
import app.files.FileUtils
import co.`milavia`.bricks.extras.utils.FileInfo

class ContentUriResolver : UriResolver {
    /**
     * The scheme is matched case-insensitively. A uri with no scheme returns null.
     */
    override fun resolve(context: Context, uri: Uri): FileInfo? = if ("content".equals(uri.scheme, ignoreCase = true)) {
        FileUtils.queryFileInfo(context, uri, null, null)
    } else {
        null
    }
}
