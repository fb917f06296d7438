/*
 * Turns a deep link whose host is "sharer" into an intent for the studio screen. The intent
 * carries the link's "url" query parameter as plain text.
 */
package mobi.garlavel.util.deeplink.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobi.garlavel.app.Navigator

class ShareDeepLinkParser : DeepLinkParser {

    override fun isSupported(uri: Uri): Boolean = "sharer" == uri.host

    override fun parseScheme(uri: Uri, context: Context): Intent {
        return Navigator.navigateToStudioV2(context).apply {
            type = "text/plain"
            // When the link has no "url" parameter, extractUrl yields null, and the extra is then
            // null.
            putExtra(Intent.EXTRA_TEXT, extractUrl(uri))
        }
    }

    private fun extractUrl(uri: Uri): String? = uri.getQueryParameter("url")

    companion object {
        const val EXTRA_URL = "mobi.garlavel.util.deeplink.parsers.ShareDeepLinkParser.EXTRA_URL"
    }
}
