package mobi.garlavel.social.share.vk

import android.content.Intent
import android.text.TextUtils

import com.americasbestpics.R

import events.intent.IntentListenerRegistry

import intents.EmailIntentFactory

import mobi.garlavel.social.share.FileShareFragment
import mobi.garlavel.social.share.ShareLinkContent

class VkShareFragment : FileShareFragment<ShareLinkContent>() {
    override fun getServiceName(): String =
        getString(R.string.social_nets_vkontakte)

    override fun performShare() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        if (!TextUtils.isEmpty(shareContent.subject)) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareContent.subject)
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent.text)
        shareIntent.setPackage("com.vkontakte.android")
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
