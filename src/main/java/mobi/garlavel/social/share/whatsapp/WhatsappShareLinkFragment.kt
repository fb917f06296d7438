/*
 * Joins the content's text and link into one message and sends it as a plain-text ACTION_SEND
 * intent limited to the WhatsApp package. The launch is handed to the base class's
 * startShareIntent.
 */
package mobi.garlavel.social.share.whatsapp

import android.content.Intent
import com.americasbestpics.R
import mobi.garlavel.social.share.ShareFragment
import mobi.garlavel.social.share.ShareLinkContent
import mobi.garlavel.social.share.textAndLink

class WhatsappShareLinkFragment : ShareFragment<ShareLinkContent>() {
    override fun getServiceName(): String =
        getString(R.string.feed_action_share_via_whatsapp)

    override fun performShare() {
        val message = shareContent.textAndLink()
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
            setPackage(WHATSAPP_PACKAGE)
        }
        startShareIntent(shareIntent)
    }

    private companion object {
        const val WHATSAPP_PACKAGE = "com.whatsapp"
    }
}
