/*
 * A gallery page item that wraps an injected InviteFriendsPresenter. The layout comes from the
 * presenter, and attach, detach and visibility changes are forwarded to it around the base
 * controller's own handling. Each time the item becomes visible, an invite-viewed event is
 * tracked.
 */
package mobi.garlavel.gallery_new.items.elements.invite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPresenter
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

class NewElementInviteFriendsViewController @Inject constructor(
    private val invitePresenter: InviteFriendsPresenter,
    private val innerEventsTracker: InnerEventsTracker,
    private val elementItemDecorator: ElementItemDecorator,
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {
    /**
     * Delegated so that whichever presenter is bound decides which layout gets inflated.
     */
    override fun getLayoutId(): Int = invitePresenter.getLayoutId()

    override fun attach(view: View) {
        super.attach(view)
        // The presenter receives no arguments, only an empty bundle.
        invitePresenter.attach(view, Bundle.EMPTY)
        elementItemDecorator.decorate(view)
    }

    /**
     * The presenter is released before the base class detaches, which is the reverse of attach.
     */
    override fun detach() {
        invitePresenter.detach()
        super.detach()
    }

    override fun onAppearedChanged(appearedToUser: Boolean) {
        super.onAppearedChanged(appearedToUser)
        // The presenter hears about both appearing and disappearing, while tracking below only
        // fires on appearing.
        invitePresenter.onAppearedChanged(appearedToUser)
        if (appearedToUser) {
            innerEventsTracker.trackIEInviteViewed()
        }
    }
}
