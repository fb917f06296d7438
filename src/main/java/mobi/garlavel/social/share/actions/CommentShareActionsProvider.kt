/*
 * Supplies the comment-specific share entries: nothing when the sharing popup shows buttons,
 * otherwise a copy entry followed by a send-intent entry, both as plain ITEM entries.
 */
package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion

@FragmentScope
class CommentShareActionsProvider @Inject constructor(
    private val sharingPopupCriterion: SharingPopupCriterion
) {

    fun getActions(): List<SharingItem> {
        // An empty result leaves only the social actions once ContentActionsManager merges the
        // lists.
        if (sharingPopupCriterion.isSharingPopupWithButtons()) {
            return emptyList()
        } else {
            val shareItems: MutableList<SharingItem> = ArrayList(2)
            val type = SharingItemType.ITEM
            shareItems.add(SharingItem.ActionSharingItem(ContentAction.COPY, type))
            shareItems.add(SharingItem.ActionSharingItem(ContentAction.INTENT_SEND, type))
            return shareItems
        }
    }
}
