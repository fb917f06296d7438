/*
 * Adjusts a share action in place for a TikTok-style sharing layout and returns the same instance.
 * SMS gets the messages label, and when the default SMS package can be queried it also gets that
 * app's icon. Everything else, including SMS when the query fails, goes through a mapping that
 * sets drawable icons for known social targets and leaves other actions untouched.
 */
package mobi.garlavel.social.share.actions.utils

import android.content.Context
import android.provider.Telephony
import androidx.annotation.WorkerThread
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.util.PkgManagerUtils

class TiktokLikeSharingSocialActionsImageDecorator @Inject constructor(private val context: Context) {
    @WorkerThread
    fun decorate(item: ContentAction): ContentAction {

        if (item == ContentAction.SMS) {

            // The change is made on the passed object itself, so every other holder of that same
            // instance sees it.
            item.text = R.string.feed_action_share_via_messages;

            try {
                val messageApplicationPackage: String? = Telephony.Sms.getDefaultSmsPackage(context)
                item.drawableIcon = PkgManagerUtils.getIconFromPackageName(context, messageApplicationPackage)
                return item;
            } catch (ignored: SecurityException) {
                //Can't get message application icon, so we will use default.
            }
        }

        when (item) {
            ContentAction.FACEBOOK -> item.icon = R.drawable.ic_facebook_icon
            ContentAction.FACEBOOK_MESSENGER -> item.icon = R.drawable.ic_messenger_icon
            ContentAction.EMAIL -> item.icon = R.drawable.ic_gmail_icon
            ContentAction.INSTAGRAM -> item.icon = R.drawable.ic_instagram_icon
            ContentAction.LINKED_IN -> item.icon = R.drawable.ic_linkedin_icon
            ContentAction.INSTA_STORIES -> item.icon = R.drawable.ic_instagram_stories
            ContentAction.TWITTER -> item.icon = R.drawable.ic_twitter_icon
            ContentAction.WHATSAPP -> item.icon = R.drawable.ic_whatsapp_icon
            ContentAction.COPY -> item.icon = R.drawable.ic_meme_link_new
            else -> {}
        }
        return item;
    }
}
