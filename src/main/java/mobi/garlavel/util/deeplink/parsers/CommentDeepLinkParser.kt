/*
 * Turns a comment link into the gallery Intent that Navigator builds, carrying the content,
 * comment and reply ids read from the query string.
 */
package mobi.garlavel.util.deeplink.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.HOST_COMMENT
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.QUERY_CID
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.QUERY_ID
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.QUERY_REPLY

class CommentDeepLinkParser : DeepLinkParser {
    private fun getQueryId(uri: Uri): String? {
        return uri.getQueryParameter(QUERY_ID)
    }

    private fun getQueryCid(uri: Uri): String? {
        return uri.getQueryParameter(QUERY_CID)
    }

    private fun getQueryReply(uri: Uri): String? {
        return uri.getQueryParameter(QUERY_REPLY)
    }

    override fun isSupported(uri: Uri): Boolean {
        return HOST_COMMENT == uri.host
    }

    override fun parseScheme(uri: Uri, context: Context): Intent {
        val intent = Navigator.navigateToMonoGalleryFromDeepLink(
            context,
            MonoGalleryIntentInfo(
                getQueryCid(uri),
                getQueryId(uri),
                getQueryReply(uri),
                0
            )
        )
        // The type extra is added to the Intent that Navigator returns, on top of whatever extras
        // it already set.
        intent.putExtra("intent.type", "intent.type.comment")
        return intent
    }
}
