/*
 * Supplies the profile-specific share entries: nothing under the button popup, otherwise COPY then
 * INTENT_SEND as plain ITEM entries, the same output as the comment provider.
 */
package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion

class ProfileShareActionsProvider @Inject constructor(
    private val sharingPopupCriterion: SharingPopupCriterion
) {

    fun getActions(): List<SharingItem> {
        if (sharingPopupCriterion.isSharingPopupWithButtons()) {
            return emptyList()
        } else {
            // The capacity of 2 matches the two entries added below.
            val shareItems: MutableList<SharingItem> = ArrayList(2)
            val type = SharingItemType.ITEM
            shareItems.add(SharingItem.ActionSharingItem(ContentAction.COPY, type))
            shareItems.add(SharingItem.ActionSharingItem(ContentAction.INTENT_SEND, type))
            return shareItems
        }
    }
}
