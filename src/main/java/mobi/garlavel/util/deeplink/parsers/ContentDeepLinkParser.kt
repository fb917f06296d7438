/*
 * Opens MenuActivity on the content screen as a non-menu fragment, passing the content id wrapped
 * in a MonoGalleryIntentInfo.
 */
package mobi.garlavel.util.deeplink.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.HOST_CONTENT
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.QUERY_CID

class ContentDeepLinkParser : DeepLinkParser {

    private fun getQueryCid(uri: Uri): String? {
        return uri.getQueryParameter(QUERY_CID)
    }

    fun createContentInfo(uri: Uri): MonoGalleryIntentInfo {
        return MonoGalleryIntentInfo(getQueryCid(uri), 0)
    }

    override fun isSupported(uri: Uri): Boolean =
        HOST_CONTENT == uri.host

    override fun parseScheme(uri: Uri, context: Context): Intent {
        val intent = Intent(context, MenuActivity::class.java)
        // Unlike the profile parser's string payload, this payload is a MonoGalleryIntentInfo
        // object.
        intent.putExtra("intent.payload", createContentInfo(uri))
        intent.putExtra("intent.type", "intent.type.content")
        intent.putExtra("intent.nonmenu.fragment", true)
        return intent
    }
}
