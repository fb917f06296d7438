/*
 * Opens a tag screen in MenuActivity for "tag" links, with the name query parameter as the
 * payload.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.features.AppFeatureChecker
import app.deeplink.DeepLinkParser
import mobi.garlavel.main.MenuActivity

class TagLinkHandler(
    private val storeSafeModeCriterion: AppFeatureChecker
) : DeepLinkParser {
    private fun parseName(uri: Uri) = uri.getQueryParameter(PARAMETER_NAME)

    /**
     * canParse returns false for tag links whenever the store safe mode feature is enabled, even
     * if the host matches. So this handler's parse never applies to them in that mode.
     */
    override fun canParse(uri: Uri): Boolean =
        ("tag" == uri.host) && !storeSafeModeCriterion.isFeatureEnabled()

    override fun parse(uri: Uri, context: Context) =
        Intent(context, MenuActivity::class.java).apply {
            putExtra("intent.nonmenu.fragment", true)
            putExtra("intent.payload", parseName(uri))
            putExtra("intent.type", "intent.type.tag")
        }

    companion object {
        private const val PARAMETER_NAME = "name"
    }
}
