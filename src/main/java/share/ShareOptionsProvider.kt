/*
 * Decides which share sheet items to offer: an empty list while the social link policy asks for
 * its prompt, otherwise the copy and intent-send actions.
 */
package share

import mobi.garlavel.social.share.actions.ContentAction
import app.share.actions.ShareItemType
import app.share.actions.ShareSheetItem
import app.social.SocialLinkPolicy

class ShareOptionsProvider(
    private val sharingPopupCriterion: SocialLinkPolicy
) {

    /**
     * If the prompt is to be shown, the other items are hidden
     */
    fun getShareOptions(): List<ShareSheetItem> {
        return if (sharingPopupCriterion.shouldShowSocialPrompt()) {
            listOf<ShareSheetItem>()
        } else ArrayList<ShareSheetItem>(2).apply {
            add(ShareSheetItem.ActionSharingItem(ContentAction.COPY, ShareItemType.ITEM))
            add(ShareSheetItem.ActionSharingItem(ContentAction.INTENT_SEND, ShareItemType.ITEM))
        }
    }
}
