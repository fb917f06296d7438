/*
 * Opens MenuActivity on the profile screen as a non-menu fragment for a profile link.
 */
package mobi.garlavel.util.deeplink.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.HOST_PROFILE
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.QUERY_NAME

class ProfileDeepLinkParser : DeepLinkParser {

    private fun getQueryName(uri: Uri): String? {
        return uri.getQueryParameter(QUERY_NAME)
    }

    override fun isSupported(uri: Uri): Boolean =
        HOST_PROFILE == uri.host

    override fun parseScheme(uri: Uri, context: Context): Intent {
        val intent = Intent(context, MenuActivity::class.java)
        intent.putExtra("intent.nonmenu.fragment", true)
        intent.putExtra("intent.type", "intent.type.profile")
        intent.putExtra("intent.payload", getQueryName(uri))
        return intent
    }
}
