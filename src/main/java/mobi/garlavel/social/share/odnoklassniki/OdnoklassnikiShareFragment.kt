/*
 * Shares link content as plain text to the Odnoklassniki app. performShare builds an ACTION_SEND
 * intent with the text and, when one is present, the subject, and limits it to that app's package.
 * It starts the intent only when it resolves; otherwise it shows the default error.
 */
package mobi.garlavel.social.share.odnoklassniki

import android.content.Intent
import android.text.TextUtils

import com.americasbestpics.R

import events.intent.IntentListenerRegistry

import intents.EmailIntentFactory

import mobi.garlavel.social.share.FileShareFragment
import mobi.garlavel.social.share.ShareLinkContent

class OdnoklassnikiShareFragment : FileShareFragment<ShareLinkContent>() {
    override fun getServiceName(): String =
        getString(R.string.social_nets_odnoklassniki)

    override fun performShare() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // TextUtils.isEmpty treats null and "" alike, so neither case adds a subject extra.
        if (!TextUtils.isEmpty(shareContent.subject)) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareContent.subject)
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent.text)
        shareIntent.setPackage("ru.ok.android")
        // No file URI is attached, so only the text travels and the type is text/plain.
        shareIntent.type = "text/plain"
        val activity = requireActivity()
        if (EmailIntentFactory.canResolve(activity, shareIntent)) {
            IntentListenerRegistry.markIntentGuarded(shareIntent)
            getActivity()!!.startActivity(shareIntent)
            onShareSuccess()
        } else {
            showDefaultShareError()
        }
    }
}
