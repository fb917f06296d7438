/*
 * Maps a "content" deep link to a non-menu content screen in MenuActivity. Its payload is a
 * MonoGalleryIntentInfo built from the cid query parameter and 0.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkParser
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.main.MenuActivity

class ContentLinkHandler : DeepLinkParser {

    private fun parseCid(uri: Uri) = uri.getQueryParameter(PARAMETER_CID)

    override fun canParse(uri: Uri) = "content" == uri.host

    override fun parse(uri: Uri, context: Context) =
        Intent(context, MenuActivity::class.java).apply {
            putExtra("intent.payload", buildIntentInfo(uri))
            putExtra("intent.nonmenu.fragment", true)
            putExtra("intent.type", "intent.type.content")
            putExtra("intent.nonmenu.fragment", true)
        }

    /**
     * Unlike the private parsers, this builder is public. A link without cid yields a null cid
     * inside the info.
     */
    fun buildIntentInfo(uri: Uri): MonoGalleryIntentInfo =
        MonoGalleryIntentInfo(parseCid(uri), 0)

    companion object {
        private const val PARAMETER_CID = "cid"
    }
}
