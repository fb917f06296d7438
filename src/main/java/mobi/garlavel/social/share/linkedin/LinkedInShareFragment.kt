/*
 * Shares link content to the LinkedIn app through a send intent that EmailIntentFactory builds
 * from the subject, text, MIME type and file URI. The intent is started only if it resolves;
 * otherwise the default error is shown.
 */
package mobi.garlavel.social.share.linkedin

import com.americasbestpics.R

import events.intent.IntentListenerRegistry

import intents.EmailIntentFactory

import mobi.garlavel.social.share.FileShareFragment
import mobi.garlavel.social.share.ShareLinkContent

class LinkedInShareFragment : FileShareFragment<ShareLinkContent>() {
    override fun getServiceName(): String =
        getString(R.string.social_net_linkedin)

    override fun performShare() {
        val content = shareContent
        val shareIntent = EmailIntentFactory.createShareIntent(content.subject, content.text, mimeType, resultUri)
        // Pinning the package keeps resolution from falling to any other app that accepts the same
        // send intent.
        shareIntent.setPackage("com.linkedin.android")
        if (EmailIntentFactory.canResolve(requireContext(), shareIntent)) {
            IntentListenerRegistry.markIntentGuarded(shareIntent)
            requireActivity().startActivity(shareIntent)
            onShareSuccess()
        } else {
            showDefaultShareError()
        }
    }
}
