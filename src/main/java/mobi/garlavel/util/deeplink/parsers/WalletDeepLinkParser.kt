/*
 * Handles "giveaway" deep links for two parser interfaces at once. It opens MenuActivity in
 * non-menu mode with the wallet type, and passes the link's "id" query parameter as the payload.
 */
package mobi.garlavel.util.deeplink.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobi.garlavel.main.MenuActivity

class WalletDeepLinkParser : DeepLinkParser, app.deeplink.DeepLinkParser {

    override fun isSupported(uri: Uri): Boolean = "giveaway" == uri.host

    /**
     * canParse and parse only forward to isSupported and parseScheme, so both interfaces accept
     * the same links and build the same intent.
     */
    override fun canParse(uri: Uri): Boolean = isSupported(uri)

    override fun parse(uri: Uri, context: Context): Intent? = parseScheme(uri, context)

    override fun parseScheme(uri: Uri, context: Context): Intent? =
        Intent(context, MenuActivity::class.java).apply {
            putExtra("intent.nonmenu.fragment", true)
            putExtra("intent.type", "intent.type.wallet")
            putExtra("intent.payload", uri.getQueryParameter("id"))
        }
}
