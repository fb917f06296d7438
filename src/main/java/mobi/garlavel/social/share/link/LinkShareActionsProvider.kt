/*
 * Chooses the share actions for a link: when the sharing popup with buttons is active it offers
 * none, otherwise it offers copy and send-intent items, in that order.
 */
package mobi.garlavel.social.share.link

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.SharingItem
import mobi.garlavel.social.share.actions.SharingItemType
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion

@FragmentScope
class LinkShareActionsProvider @Inject constructor(
        private val sharingPopupCriterion: SharingPopupCriterion
) {

    fun getActions(): List<SharingItem> {
        // With the buttons popup active the list is empty, so no COPY or INTENT_SEND item is
        // offered.
        if (sharingPopupCriterion.isSharingPopupWithButtons()) {
            return emptyList()
        }

        // The 2 is only the initial capacity and matches the two items added below.
        return buildList(2) {
            add(SharingItem.ActionSharingItem(ContentAction.COPY, SharingItemType.ITEM))
            add(SharingItem.ActionSharingItem(ContentAction.INTENT_SEND, SharingItemType.ITEM))
        }
    }
}
