package app.uri.resolve

import android.content.Context
import android.net.Uri
import app.files.FileUtils
import co.`milavia`.bricks.extras.utils.FileInfo as MediaFile

class ContentUriResolver : UriResolver {
    /**
     * The scheme is matched case-insensitively. A uri with no scheme makes the !! throw instead of
     * returning null.
     */
    override fun resolve(context: Context, uri: Uri): MediaFile? = if (uri.scheme!!.equals("content", ignoreCase = true)) {
        FileUtils.queryFileInfo(context, uri, null, null)
    } else {
        null
    }
}
