package app.uri.resolve

import android.content.Context
import android.net.Uri
import co.`milavia`.bricks.extras.utils.FileInfo
import java.io.IOException

/**
 * Returns null when this resolver does not handle the uri, so callers can try another resolver.
 */
interface UriResolver {

    /**
     * Resolves the given [uri] to the [FileInfo] if the given uri can handled
     * by this resolver.
     */
    @Throws(IOException::class)
    fun resolve(context: Context, uri: Uri): FileInfo?

}
