/*
 * Binds the invite-friends gallery item to its presenter: the presenter supplies the layout, and
 * attaching runs the base controller, then the presenter, then the decorator. Detaching runs in
 * reverse, so the presenter lets go of the view before the base controller does. Appearance
 * changes go to both, and each appearance is tracked for analytics.
 */
package mobi.garlavel.gallery.items.elements.invite

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPresenter

class ElementInviteFriendsViewController @Inject constructor(
    private val invitePresenter: InviteFriendsPresenter,
    private val eventsTracker: InnerEventsTracker,
    private val itemDecorator: ElementItemDecorator,
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun getLayoutId(): Int = invitePresenter.getLayoutId()

    override fun attach(view: View) {
        super.attach(view)
        // Bundle.EMPTY is passed, so the presenter receives no saved state through this path.
        invitePresenter.attach(view, Bundle.EMPTY)
        itemDecorator.decorate(view)
    }

    override fun detach() {
        invitePresenter.detach()
        super.detach()
    }

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        invitePresenter.onAppearedChanged(isAppeared)
        if (isAppeared) {
            // Runs each time this callback reports true, so an item that appears repeatedly is
            // tracked repeatedly.
            eventsTracker.trackIEInviteViewed()
        }
    }
}
