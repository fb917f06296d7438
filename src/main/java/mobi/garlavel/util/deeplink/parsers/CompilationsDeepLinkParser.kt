/*
 * Opens MenuActivity on the explore_two screen as a non-menu fragment for a compilations link.
 */
package mobi.garlavel.util.deeplink.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.HOST_COMPILATIONS
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.QUERY_ID

class CompilationsDeepLinkParser(private val criterion: ExploreTwoCriterion) :
    DeepLinkParser {

    private fun getQueryId(uri: Uri): String? {
        return uri.getQueryParameter(QUERY_ID)
    }

    override fun isSupported(uri: Uri): Boolean =
        HOST_COMPILATIONS == uri.host

    override fun parseScheme(uri: Uri, context: Context): Intent {
        val intent = Intent(context, MenuActivity::class.java)
        intent.putExtra("intent.nonmenu.fragment", true)
        intent.putExtra("intent.type", "intent.type.explore_two")
        // The id is forwarded only when the criterion reports the menu item visible; otherwise no
        // payload extra is set, even if the link carries ?id=42.
        if (criterion.isMenuItemVisible()) {
            intent.putExtra("intent.payload", getQueryId(uri))
        }
        return intent
    }
}
