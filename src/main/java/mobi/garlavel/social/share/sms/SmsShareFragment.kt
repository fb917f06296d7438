package mobi.garlavel.social.share.sms

import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import com.americasbestpics.R
import events.intent.IntentListenerRegistry
import intents.EmailIntentFactory
import mobi.garlavel.social.share.ShareFragment
import mobi.garlavel.social.share.ShareLinkContent

class SmsShareFragment : ShareFragment<ShareLinkContent>() {
    override fun getServiceName(): String =
        getString(R.string.feed_action_share_via_sms)

    override fun performShare() {
        val content = shareContent
        val message = listOfNotNull(content.text, content.link)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).apply {
            putExtra("sms_body", message)
            Telephony.Sms.getDefaultSmsPackage(requireContext())?.let { setPackage(it) }
        }
        if (EmailIntentFactory.canResolve(requireContext(), smsIntent)) {
            IntentListenerRegistry.markIntentGuarded(smsIntent)
            requireActivity().startActivity(smsIntent)
            onShareSuccess()
        } else {
            showDefaultShareError()
        }
    }
}
