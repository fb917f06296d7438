/*
 * Produces COPY followed by INTENT_SEND, both placed as ITEM, or an empty list while the social
 * prompt is active.
 */
package app.share.actions

import app.social.SocialLinkPolicy

/**
 * Returns a list with sharing actions.
 */
class SharingActionsProvider(
    private val sharingPopupCriterion: SocialLinkPolicy,
) {

    fun getSharingActions(): List<ShareSheetItem> {
        if (sharingPopupCriterion.shouldShowSocialPrompt()) return emptyList()

        val placementType = ShareItemType.ITEM
        val actions = ArrayList<ShareSheetItem>(DEFAULT_ACTIONS_COUNT)
        actions.add(ShareSheetItem.ActionSharingItem(ContentAction.COPY, placementType))
        actions.add(ShareSheetItem.ActionSharingItem(ContentAction.INTENT_SEND, placementType))
        return actions
    }

    companion object {
        /**
         * Sized to the two items added in getSharingActions, so the list does not grow.
         */
        private const val DEFAULT_ACTIONS_COUNT = 2
    }
}
