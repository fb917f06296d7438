/*
 * Sends deep links whose host is "tag" to the tag grid for the tag named in the "name" query
 * parameter. It declines them while store safe mode is enabled.
 */
package mobi.garlavel.util.deeplink.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.explore.tag.TagParams
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion

class TagDeepLinkParser(private val storeSafeModeCriterion: StoreSafeModeCriterion) : DeepLinkParser {

    /**
     * Safe mode is read on each call, so a change in that setting applies to the next link
     * checked.
     */
    override fun isSupported(uri: Uri): Boolean = "tag" == uri.host && !storeSafeModeCriterion.isSafeModeEnabled

    override fun parseScheme(uri: Uri, context: Context): Intent {
        return Navigator.navigateToTagGrid(
            context, TagParams.builder().setTag(extractTagName(uri)).setRefer(4).build()
        )
    }

    private fun extractTagName(uri: Uri): String? = uri.getQueryParameter("name")
}
