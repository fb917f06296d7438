package app.uri.resolve

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import co.`milavia`.bricks.extras.utils.FileInfo
import app.file.decoder.RequestLoader
import java.io.IOException

class StreamUriResolver : UriResolver {
    private fun isSupportedScheme(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE || uri.scheme == ContentResolver.SCHEME_CONTENT || uri.scheme == ContentResolver.SCHEME_FILE
    }

    @Throws(IOException::class)
    override fun resolve(context: Context, uri: Uri): FileInfo? {
        // Copies the uri's content into a local file and points the FileInfo at that copy. The
        // stream is closed afterwards. Returns null if the stream cannot be opened or no file is
        // saved.
        return if (isSupportedScheme(uri)) {
            // copy the stream behind the uri into a local file
            context.contentResolver.openInputStream(uri)?.use { stream ->
                RequestLoader.instance.saveStream(stream, null, null)
            }?.let {
                FileInfo(it.absolutePath, "application/octet-stream")
            }
        } else {
            null
        }
    }

}
