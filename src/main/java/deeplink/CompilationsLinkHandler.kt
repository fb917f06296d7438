/*
 * Opens the non-menu explore_two screen in MenuActivity for a "compilations" link. The id query
 * parameter is attached only behind a feature check.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkParser
import mainmenu.MenuFeatureCriteria
import mobi.garlavel.main.MenuActivity

class CompilationsLinkHandler(
    private val criterion: MenuFeatureCriteria
) : DeepLinkParser {

    private fun parseId(uri: Uri) = uri.getQueryParameter(PARAMETER_ID)

    override fun canParse(uri: Uri) = "compilations" == uri.host

    override fun parse(uri: Uri, context: Context) =
        Intent(context, MenuActivity::class.java).apply {
            putExtra("intent.nonmenu.fragment", true)
            putExtra("intent.type", "intent.type.explore_two")
            // The payload extra is added only while the criterion reports the feature as enabled;
            // otherwise the intent has no payload at all. Even when the extra is added, the id can
            // be null if the link has no id parameter.
            if (criterion.isFeatureEnabled()) {
                putExtra("intent.payload", parseId(uri))
            }

        }

    companion object {
        private const val PARAMETER_ID = "id"
    }
}
