/*
 * Decides whether a single share action is offered, based on popup criteria, remote config flags,
 * whether the target app is installed, and whether the content can be shared as a file or to
 * Snapchat. SocialShareActionsProvider calls filter for each candidate action and keeps those that
 * return true.
 */
package mobi.garlavel.social.share.actions

import android.content.Context

import mobi.garlavel.util.IntentUtils
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

import javax.inject.Inject

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion
import mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion

@FragmentScope
class SocialShareActionFilter @Inject constructor(
    private val sharingPopupCriterion: SharingPopupCriterion,
    private val snapchatSharingCriterion: SnapchatSharingCriterion,
    private val context: Context
) {

    /**
     * Returns true to keep the action. Actions without a branch, such as EMAIL, are always kept,
     * while INTENT_SEND is always dropped here.
     */
    fun filter(action: ContentAction, canBeSharedAsFile: Boolean, canBeSharedInSnapChat: Boolean): Boolean {
        return when (action) {
            // SMS is kept only in the popup without buttons. In the buttons design the provider
            // may add it back later as a button.
            ContentAction.SMS -> !sharingPopupCriterion.isSharingPopupWithButtons()
            // Instagram Stories requires the buttons design, unlike the plain Instagram entry
            // below. It also needs the installed app and file sharing.
            ContentAction.INSTA_STORIES -> sharingPopupCriterion.shouldShowInstagram() && sharingPopupCriterion.isSharingPopupWithButtons() &&
                            IntentUtils.isAppAvailable(context, "com.instagram.android") && canBeSharedAsFile
            ContentAction.INSTAGRAM -> sharingPopupCriterion.shouldShowInstagram() && IntentUtils.isAppAvailable(
                context,
                "com.instagram.android"
            ) && canBeSharedAsFile
            // Facebook also requires the SDK share dialog to be able to show link content.
            ContentAction.FACEBOOK -> ShareDialog.canShow(ShareLinkContent::class.java) && sharingPopupCriterion.isFacebookVisible()
            ContentAction.FACEBOOK_MESSENGER -> IntentUtils.isAppAvailable(context, "com.facebook.orca")
            ContentAction.LINKED_IN -> sharingPopupCriterion.isLinkedInVisible() && IntentUtils.isAppAvailable(
                context,
                "com.linkedin.android"
            )
            ContentAction.TWITTER -> ConfigProvider.getCurrentConfig().isTwitterSharingEnabled && sharingPopupCriterion.isTwitterVisible()
            ContentAction.WHATSAPP -> IntentUtils.isAppAvailable(context, "com.whatsapp")
            // No installed-app check is made for Snapchat, only the criterion and the caller's
            // flag, which getActions defaults to false.
            ContentAction.SNAPCHAT -> snapchatSharingCriterion.isSnapchatSharingEnabled && canBeSharedInSnapChat
            ContentAction.VK -> ConfigProvider.getCurrentConfig().isVkEnabled && IntentUtils.isAppAvailable(
                context,
                "com.vkontakte.android"
            )
            ContentAction.ODNOKLASSNIKI -> ConfigProvider.getCurrentConfig().isOdnoklassnikiEnabled && IntentUtils.isAppAvailable(
                context,
                "ru.ok.android"
            )
            ContentAction.INTENT_SEND -> false
            else -> true
        }
    }

}
