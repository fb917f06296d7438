/*
 * Builds the fixed copy-then-send items that follow the social items in the comment share sheet,
 * or returns nothing while the social prompt is on.
 */
package app.share.actions

import app.social.SocialLinkPolicy

class CommentShareActionsProvider(
    private val sharingPopupCriterion: SocialLinkPolicy
) {

    fun buildActions(): List<ShareSheetItem> {
        if (sharingPopupCriterion.shouldShowSocialPrompt()) {
            return emptyList()
        }

        val result = ArrayList<ShareSheetItem>(2)
        result.add(ShareSheetItem.ActionSharingItem(ContentAction.COPY, ShareItemType.ITEM))
        result.add(ShareSheetItem.ActionSharingItem(ContentAction.INTENT_SEND, ShareItemType.ITEM))
        return result
    }
}
