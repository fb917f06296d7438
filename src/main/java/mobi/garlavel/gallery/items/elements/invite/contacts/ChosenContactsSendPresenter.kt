/*
 * Adapts the shared invite-send flow to chosen contacts. The base class gets the view model,
 * events tracker and progress dialog controller. This class only decides what happens after a send
 * succeeds.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery.items.elements.invite.data.InviteData
import mobi.garlavel.gallery.items.elements.invite.presenters.AbstractInviteSendPresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController

@FragmentScope
class ChosenContactsSendPresenter @Inject constructor(
        private val viewModel: InviteFriendsViewModel,
        private val rootNavigationController: RootNavigationController,
        innerEventsTracker: InnerEventsTracker,
        contentProgressDialogController: ContentProgressDialogController
) : AbstractInviteSendPresenter(viewModel, innerEventsTracker, contentProgressDialogController) {

    /**
     * After a successful send, this leaves the screen, sets the view model state to 1 and empties
     * the chosen contacts, so the view model keeps no selection afterwards.
     */
    override fun onSendSuccess(data: InviteData) {
        rootNavigationController.exit()
        viewModel.updateViewState(1)
        viewModel.clearChosenContacts()
    }
}
