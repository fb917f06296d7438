/*
 * Turns a "sharer" link into a plain-text ACTION_SEND intent whose text is the url query
 * parameter. No component or package is set, so the intent is resolved implicitly, and a missing
 * url sends null text.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkParser

class SharerLinkHandler : DeepLinkParser {
    private fun parseUrl(uri: Uri) = uri.getQueryParameter(PARAMETER_URL)

    override fun canParse(uri: Uri) = "sharer" == uri.host

    override fun parse(uri: Uri, context: Context): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, parseUrl(uri))
        }
    }

    companion object {
        private const val PARAMETER_URL = "url"
    }
}
