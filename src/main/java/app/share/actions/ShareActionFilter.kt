/*
 * Decides, for each share action, whether it may appear in the sheet. It combines social link
 * policy checks, installed-app checks by package name, platform module flags and two per-content
 * flags. It keeps no state, so each call rereads these sources and the answer can change as apps
 * or policy change.
 */
package app.share.actions

import android.content.Context
import app.config2.ProjectModules
import app.installcheck.SnapchatInstallChecker
import app.social.SocialLinkPolicy
import mobi.garlavel.util.IntentUtils
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

class ShareActionFilter(
    private val sharingPopupCriterion: SocialLinkPolicy,
    private val snapchatSharingCriterion: SnapchatInstallChecker,
    private val context: Context
) {
    fun isActionAvailable(
        action: ContentAction,
        canBeSharedAsFile: Boolean,
        canBeSharedInSnapChat: Boolean
    ): Boolean = when (action) {
        // SMS passes here only while the prompt is off. While the prompt is on, the provider adds
        // SMS itself after filtering.
        ContentAction.SMS -> !sharingPopupCriterion.shouldShowSocialPrompt()
        ContentAction.INSTAGRAM ->
            sharingPopupCriterion.isAppExperimentActive() &&
                IntentUtils.isAppAvailable(context, "com.instagram.android") &&
                canBeSharedAsFile
        // Stories need the prompt on, the opposite of SMS, plus every condition the plain
        // Instagram branch checks.
        ContentAction.INSTA_STORIES ->
            sharingPopupCriterion.isAppExperimentActive() &&
                sharingPopupCriterion.shouldShowSocialPrompt() &&
                IntentUtils.isAppAvailable(context, "com.instagram.android") &&
                canBeSharedAsFile
        ContentAction.FACEBOOK ->
            ShareDialog.canShow(ShareLinkContent::class.java) &&
                sharingPopupCriterion.isSocialLoginAvailable()
        ContentAction.FACEBOOK_MESSENGER -> IntentUtils.isAppAvailable(
            context,
            "com.facebook.orca"
        )
        ContentAction.LINKED_IN ->
            sharingPopupCriterion.isFbTwLinkedinActive() &&
                IntentUtils.isAppAvailable(context, "com.linkedin.android")
        ContentAction.TWITTER ->
            ProjectModules.platformModule.isTwitterSharingEnabled &&
                sharingPopupCriterion.isSocialSharingAvailable()
        ContentAction.WHATSAPP -> IntentUtils.isAppAvailable(context, "com.whatsapp")
        ContentAction.SNAPCHAT -> snapchatSharingCriterion.isSnapchatAvailable() &&
            canBeSharedInSnapChat
        ContentAction.VK ->
            ProjectModules.platformModule.isVkEnabled &&
                IntentUtils.isAppAvailable(context, "com.vkontakte.android")
        ContentAction.ODNOKLASSNIKI ->
            ProjectModules.platformModule.isOdnoklassnikiEnabled &&
                IntentUtils.isAppAvailable(context, "ru.ok.android")
        // The generic send item never passes this filter, so it reaches a sheet only through lists
        // such as the comment provider's. Any action not listed, such as EMAIL, always passes.
        ContentAction.INTENT_SEND -> false
        else -> true
    }
}
