/*
 * Parses a deep-link string into an android.net.Uri and hands it to the abstract Uri overload, so
 * implementers only map a Uri to a LocalNavigation or null.
 */
package mobi.garlavel.explore2.navigator.deeplink.local

import android.net.Uri

interface LocalDeepLinkParser {

    fun mapToLocalNavigation(deeplink: String): LocalNavigation? {
        val deeplinkUri = Uri.parse(deeplink)
        return mapToLocalNavigation(deeplinkUri)
    }

    fun mapToLocalNavigation(deeplink: Uri): LocalNavigation?
}
