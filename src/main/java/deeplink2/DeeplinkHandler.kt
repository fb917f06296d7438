/*
 * Resolves a deeplink to a Navigation, or to null when the handler does not match it.
 */
package deeplink2

import android.net.Uri

interface DeeplinkHandler {

    /**
     * The String form only parses with Uri.parse and delegates, so implementers override just the
     * Uri overload.
     */
    fun resolve(deeplink: String): Navigation? {
        val uri = Uri.parse(deeplink)
        return resolve(uri)
    }

    fun resolve(deeplink: Uri): Navigation?
}
