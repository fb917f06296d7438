/*
 * Handles "comment" deep links. It reads the cid, id and reply query parameters and packs them,
 * with a trailing 0, into a MonoGalleryIntentInfo. That info is sent to MenuActivity as the
 * payload of a non-menu comment screen.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkParser
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.main.MenuActivity

class CommentLinkHandler : DeepLinkParser {

    /**
     * getQueryParameter returns null when the key is missing, so each parsed value here may be
     * null and is passed on as it is.
     */
    private fun parseId(uri: Uri) = uri.getQueryParameter(PARAMETER_ID)

    private fun parseCid(uri: Uri) = uri.getQueryParameter(PARAMETER_CID)

    private fun parseReply(uri: Uri) = uri.getQueryParameter(PARAMETER_REPLY)

    override fun canParse(uri: Uri) = "comment" == uri.host

    override fun parse(uri: Uri, context: Context) =
        Intent(context, MenuActivity::class.java).apply {
            val parameters =
                uri.run {
                    // The argument order is cid, id, reply, then 0. For example,
                    // comment?id=5&cid=a gives (a, 5, null, 0).
                    MonoGalleryIntentInfo(parseCid(this), parseId(this), parseReply(this), 0)
                }
            putExtra("intent.nonmenu.fragment", true)
            putExtra("intent.payload", parameters)
            putExtra("intent.type", "intent.type.comment")
        }

    companion object {
        private const val PARAMETER_ID = "id"
        private const val PARAMETER_CID = "cid"
        private const val PARAMETER_REPLY = "reply"
    }
}
