/*
 * Shares text and link by SMS through an ACTION_SENDTO intent with an smsto: URI and the message
 * in the sms_body extra. When the system reports a default SMS app the intent targets that
 * package; otherwise any SMS handler may take it.
 */
package mobi.garlavel.social.share.sms

import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import com.americasbestpics.R
import mobi.garlavel.social.share.ShareFragment
import mobi.garlavel.social.share.ShareLinkContent
import mobi.garlavel.social.share.textAndLink

class SmsShareFragment : ShareFragment<ShareLinkContent>() {
    override fun getServiceName(): String =
        getString(R.string.feed_action_share_via_sms)

    override fun performShare() {
        val message = shareContent.textAndLink()
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).apply {
            putExtra("sms_body", message)
            Telephony.Sms.getDefaultSmsPackage(requireContext())?.let { setPackage(it) }
        }
        startShareIntent(smsIntent)
    }
}
