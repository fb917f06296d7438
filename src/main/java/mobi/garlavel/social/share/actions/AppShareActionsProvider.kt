/*
 * Builds the share actions offered for an app item. When the popup-with-buttons criterion holds,
 * it returns nothing. Otherwise it returns a copy action for link items, followed by the
 * send-intent action.
 */
package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.items.app.AppShareData
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion

@FragmentScope
class AppShareActionsProvider @Inject constructor(private val sharingPopupCriterion: SharingPopupCriterion) {

    fun getActions(appShareData: AppShareData): List<SharingItem> {
        if (sharingPopupCriterion.isSharingPopupWithButtons()) {
            return emptyList();
        }
        val actions = ArrayList<SharingItem>(2)
        // Only link items get the copy action, so a non-link item yields just the send action.
        if (appShareData.isLink) {
            actions.add(SharingItem.ActionSharingItem(ContentAction.COPY, SharingItemType.ITEM));
        }
        actions.add(SharingItem.ActionSharingItem(ContentAction.INTENT_SEND, SharingItemType.ITEM));
        return actions
    }
}
