/*
 * Shares an image file to Instagram: builds a share intent from the file's MIME type and result
 * URI, limits it to the Instagram package, and starts it only when some activity resolves it.
 */
package mobi.garlavel.social.share.instagram

import com.americasbestpics.R

import events.intent.IntentListenerRegistry

import intents.EmailIntentFactory

import mobi.garlavel.social.share.FileShareFragment
import mobi.garlavel.social.share.ShareImageContent
import mobi.garlavel.social.share.ShareUtils

class InstagramShareFragment : FileShareFragment<ShareImageContent>() {
    override fun getServiceName(): String =
        getString(R.string.social_net_instagram)

    override fun performShare() {
        val shareIntent = EmailIntentFactory.createShareIntent(null, null, mimeType, resultUri)
        shareIntent.setPackage(ShareUtils.INSTAGRAM_PACKAGE)
        // When the intent cannot be resolved the user sees the default share error; otherwise
        // success is reported as soon as the activity starts, not when sharing completes.
        if (EmailIntentFactory.canResolve(requireContext(), shareIntent)) {
            IntentListenerRegistry.markIntentGuarded(shareIntent)
            requireActivity().startActivity(shareIntent)
            onShareSuccess()
        } else {
            showDefaultShareError()
        }
    }
}
