/*
 * Builds the rows for the sharing popup. The fixed candidate list is filtered. Extras such as SMS
 * and COPY are then appended for the buttons design. Each action goes through the icon loader and
 * becomes either a button row or a plain item row. getActions wraps this work in an Observable, so
 * it runs at subscription, on whatever scheduler the caller picks.
 */
package mobi.garlavel.social.share.actions

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion
import app.sharing.ShareTargetIconLoader

@FragmentScope
class SocialShareActionsProvider @Inject constructor(
    private val socialActionsImageDecorator: ShareTargetIconLoader,
    private val socialShareActionFilter: SocialShareActionFilter,
    private val sharingPopupCriterion: SharingPopupCriterion
) {

    /**
     * This order becomes the row order, with extras appended after it.
     */
    private val actions = listOf(
        ContentAction.SMS,
        ContentAction.INSTAGRAM,
        ContentAction.INSTA_STORIES,
        ContentAction.FACEBOOK,
        ContentAction.FACEBOOK_MESSENGER,
        ContentAction.LINKED_IN,
        ContentAction.SNAPCHAT,
        ContentAction.TWITTER,
        ContentAction.EMAIL,
        ContentAction.WHATSAPP,
        ContentAction.VK,
        ContentAction.ODNOKLASSNIKI,
        ContentAction.INTENT_SEND
    )

    /**
     * additional actions which must be displayed in the sharing popup with buttons design
     */
    private fun withExtraActions(actions: MutableList<ContentAction>, isLink: Boolean): List<ContentAction> {
        if (sharingPopupCriterion.isSharingPopupWithButtons()) {
            addSmsIfNeeded(actions)
            // COPY is offered only for links, and only in the buttons design.
            if (isLink) {
                actions.add(ContentAction.COPY)
            }
        }
        return actions
    }

    private fun addSmsIfNeeded(copyActions: MutableList<ContentAction>) {
        // Filtering has already removed SMS in this design, so this adds at most one SMS entry.
        // With the WhatsApp button on and WhatsApp kept by the filter, no SMS row appears.
        ContentAction.SMS.takeIf { !sharingPopupCriterion.shouldShowWhatsAppButton() || !copyActions.contains(ContentAction.WHATSAPP) }
                ?.let { copyActions.add(it) }
    }

    private fun toSharingItem(contentAction: ContentAction): SharingItem {
        // Button rows exist only in the buttons design. There, COPY, SMS and, when its button is
        // on, WhatsApp become BUTTON rows, and all other actions become ITEM rows.
        return if (sharingPopupCriterion.isSharingPopupWithButtons() && isButtonAction(contentAction)) {
            SharingItem.ActionSharingItem(contentAction, SharingItemType.BUTTON)
        } else {
            SharingItem.ActionSharingItem(contentAction)
        }
    }

    private fun buildActions(
        isAbusedContent: Boolean,
        isLink: Boolean,
        canBeSharedAsFile: Boolean,
        canBeSharedInSnapChat: Boolean
    ): List<SharingItem> {
        // Abused content still receives the extras. With an empty list in the buttons design, SMS
        // is added, and COPY too for a link.
        val shareActions = if (isAbusedContent) {
            // no share actions for abused content
            mutableListOf()
        } else {
            actions.filter { socialShareActionFilter.filter(it, canBeSharedAsFile, canBeSharedInSnapChat) }.toMutableList()
        }
        return withExtraActions(shareActions, isLink).map {
            // decorate with images
            toSharingItem(socialActionsImageDecorator.loadIcon(it))
        }
    }

    private fun isButtonAction(action: ContentAction): Boolean {
        return (action == ContentAction.COPY) || (sharingPopupCriterion.shouldShowWhatsAppButton() && action == ContentAction.WHATSAPP) || (action == ContentAction.SMS)
    }

    fun getActions(
        isAbusedContent: Boolean,
        canBeSharedAsFile: Boolean,
        isLink: Boolean = true,
        canBeSharedInSnapChat: Boolean = false
    ): Observable<List<SharingItem>> =
        Observable.fromCallable { buildActions(isAbusedContent, isLink, canBeSharedAsFile, canBeSharedInSnapChat) }
}
