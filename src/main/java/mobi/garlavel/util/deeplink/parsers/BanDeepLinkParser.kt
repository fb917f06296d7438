/*
 * Handles ban and strike hosts alike, opening MenuActivity with NEW_BAN set to true; the path and
 * query are ignored and the Intent is never null.
 */
package mobi.garlavel.util.deeplink.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.HOST_BAN
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.HOST_STRIKE

class BanDeepLinkParser : DeepLinkParser {
    override fun isSupported(uri: Uri) =
        HOST_BAN == uri.host || HOST_STRIKE == uri.host

    override fun parseScheme(uri: Uri, context: Context): Intent {
        val intent = Intent(context, MenuActivity::class.java)
        intent.putExtra("NEW_BAN", true)
        return intent
    }
}
