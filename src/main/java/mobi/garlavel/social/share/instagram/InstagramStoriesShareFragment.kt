/*
 * Shares an image to Instagram Stories. performShare builds an ADD_TO_STORY intent with the file
 * URI and MIME type from FileShareFragment and, when present, a content URL. It starts the intent
 * only when some activity can resolve it, then reports success; otherwise it shows the default
 * share error.
 */
package mobi.garlavel.social.share.instagram

import android.content.Intent

import com.americasbestpics.R

import events.intent.IntentListenerRegistry

import intents.EmailIntentFactory

import mobi.garlavel.social.share.FileShareFragment
import mobi.garlavel.social.share.ShareImageContent

class InstagramStoriesShareFragment : FileShareFragment<ShareImageContent>() {
    override fun getServiceName(): String =
        getString(R.string.social_net_instagram_stories)

    override fun performShare() {
        val shareIntent = Intent("com.instagram.share.ADD_TO_STORY")
        shareIntent.putExtra("source_application", "com.americasbestpics")
        shareIntent.setDataAndType(resultUri, mimeType)
        // Assigning flags replaces any flags set earlier. The read grant lets the receiving app
        // open resultUri.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        shareContent?.let { content ->
            content.url?.let { link ->
                shareIntent.putExtra("content_url", link)
            }
        }
        if (EmailIntentFactory.canResolve(requireContext(), shareIntent)) {
            IntentListenerRegistry.markIntentGuarded(shareIntent)
            requireActivity().startActivity(shareIntent)
            onShareSuccess()
        } else {
            showDefaultShareError()
        }
    }
}
