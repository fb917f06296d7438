/*
 * Resolves a GIF URI to a local file, refusing to run on the main thread. Web URIs are served
 * through the fetcher's cache, which may throw NetError. Any other scheme is resolved through
 * UriUtils file info, yielding null when no file is found.
 */
package mobi.garlavel.loaders

import android.content.Context
import android.net.Uri
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.nets.client.HttpCallOptions
import co.`milavia`.bricks.nets.fetch.Fetcher
import java.io.File

object GifLoader {

    @JvmStatic
    @Throws(NetError::class)
    @WorkerThread
    fun load(context: Context, uri: Uri): File? {
        // Returns null without doing any I/O when the main-thread assertion does not pass.
        if (!Assert.assertFalseRunOnMainThread()) {
            return null
        }
        // The scheme match is exact and case-sensitive, so a scheme such as "HTTP" takes the local
        // branch.
        return if (uri.scheme == "http" || uri.scheme == "https") {
            Fetcher.fetchFromCache(uri.toString(), HttpCallOptions.fileOptions())
        } else {
            val fileInfo = UriUtils.calculateFileInfo(context, uri)
            fileInfo?.file
        }
    }
}
