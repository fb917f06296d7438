/*
 * Handlers report whether they accept a URI and build its launch Intent, or null.
 */
package mobi.garlavel.util.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

interface DeepLinkSchemeParser {
    fun isSupported(uri: Uri): Boolean
    fun parseScheme(uri: Uri, context: Context): Intent?
}
