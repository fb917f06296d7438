/*
 * Pulls the leading underscore-separated token from a share parameter, given either directly or as
 * the s query parameter of a URL. Also maps share actions to ShareTarget channels.
 */
package share3

import android.net.Uri
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentAction.*

object ShareUrlUtils {

    // Returns the text before the first underscore; for example, "ab_cd_ef" gives "ab". Null
    // input, input without an underscore, and input starting with "_" all give an empty string.
    @JvmStatic
    fun lastSegment(shareParam: String?): String = if (shareParam?.contains("_") == true) {
        shareParam.split("_").first()
    } else {
        ""
    }

    // Applies the same rule as lastSegment to the s query parameter, and a missing parameter also
    // yields an empty string.
    @JvmStatic
    fun parseShareParam(url: String): String = Uri
        .parse(url)
        .getQueryParameter("s")
        ?.let { param -> if (param.contains("_")) param.split("_").first() else "" }
        .orEmpty()

    // Actions with no share channel, such as INSTAGRAM or CHAT, map to null.
    @JvmStatic
    fun ContentAction.toShareChannel(): ShareTarget? = when (this) {
        COPY -> ShareTarget.COPY_LINK
        FACEBOOK -> ShareTarget.FACEBOOK
        TWITTER -> ShareTarget.TWITTER
        FACEBOOK_MESSENGER -> ShareTarget.FBMSG
        WHATSAPP -> ShareTarget.WHATSAPP
        VK -> ShareTarget.VK
        ODNOKLASSNIKI -> ShareTarget.ODNOKLASSNIKI
        LINKED_IN -> ShareTarget.LINKED_IN
        SNAPCHAT -> ShareTarget.SNAPCHAT
        SMS -> ShareTarget.SMS
        EMAIL -> ShareTarget.EMAIL
        INTENT_SEND -> ShareTarget.INTENT_SEND
        else -> null
    }
}
