/*
 * Shares to Facebook Messenger by sending a plain-text ACTION_SEND intent restricted to the
 * Messenger package. The link is sent when present, otherwise the content text, and launching goes
 * through the base class's startShareIntent.
 */
package mobi.garlavel.social.share.facebook

import android.content.Intent
import com.americasbestpics.R
import mobi.garlavel.social.share.ShareFragment
import mobi.garlavel.social.share.ShareLinkContent

class FacebookMessengerShareFragment : ShareFragment<ShareLinkContent>() {
    override fun getServiceName(): String =
        getString(R.string.social_nets_facebook_messenger)

    override fun performShare() {
        val content = shareContent
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content.link ?: content.text)
            setPackage(MESSENGER_PACKAGE)
        }
        startShareIntent(shareIntent)
    }

    private companion object {
        const val MESSENGER_PACKAGE = "com.facebook.orca"
    }
}
