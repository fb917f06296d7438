/*
 * Opens a profile screen in MenuActivity for a "profile" link, with the name query parameter as
 * the payload.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkParser
import mobi.garlavel.main.MenuActivity

class ProfileLinkHandler : DeepLinkParser {
    private fun parseName(uri: Uri) = uri.getQueryParameter(PARAMETER_NAME)

    override fun canParse(uri: Uri) = "profile" == uri.host

    override fun parse(uri: Uri, context: Context) =
        Intent(context, MenuActivity::class.java).apply {
            putExtra("intent.nonmenu.fragment", true)
            putExtra("intent.type", "intent.type.profile")
            // When the link has no name parameter, the extra is still put, as a null String.
            putExtra("intent.payload", parseName(uri))
        }

    companion object {
        private const val PARAMETER_NAME = "name"
    }
}
