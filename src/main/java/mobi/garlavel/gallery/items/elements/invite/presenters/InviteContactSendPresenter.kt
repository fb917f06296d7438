/*
 * After a successful SMS invite send, records the phones it was sent to as invited in the view
 * model.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery.items.elements.invite.data.InviteData

class InviteContactSendPresenter @Inject constructor(
    private val viewModel: InviteFriendsViewModel,
    contentProgressDialogController: ContentProgressDialogController,
    innerEventsTracker: InnerEventsTracker
) : AbstractInviteSendPresenter(viewModel, innerEventsTracker, contentProgressDialogController) {

    override fun onSendSuccess(data: InviteData) {
        // These are the same numbers that were passed to the SMS request.
        viewModel.addInvitedPhones(data.phones)
    }
}
