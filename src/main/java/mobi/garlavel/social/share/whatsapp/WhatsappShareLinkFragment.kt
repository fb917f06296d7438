package mobi.garlavel.social.share.whatsapp

import android.content.Intent
import com.americasbestpics.R
import events.intent.IntentListenerRegistry
import intents.EmailIntentFactory
import mobi.garlavel.social.share.ShareFragment
import mobi.garlavel.social.share.ShareLinkContent

class WhatsappShareLinkFragment : ShareFragment<ShareLinkContent>() {
    override fun getServiceName(): String =
        getString(R.string.feed_action_share_via_whatsapp)

    override fun performShare() {
        val content = shareContent
        val message = listOfNotNull(content.text, content.link)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
            setPackage(WHATSAPP_PACKAGE)
        }
        if (EmailIntentFactory.canResolve(requireContext(), shareIntent)) {
            IntentListenerRegistry.markIntentGuarded(shareIntent)
            requireActivity().startActivity(shareIntent)
            onShareSuccess()
        } else {
            showDefaultShareError()
        }
    }

    private companion object {
        const val WHATSAPP_PACKAGE = "com.whatsapp"
    }
}
