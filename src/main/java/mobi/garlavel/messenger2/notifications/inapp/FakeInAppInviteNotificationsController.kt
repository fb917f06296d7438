/*
 * A no-op InAppInviteNotificationsController: every lifecycle, gallery and active-chat call
 * returns Unit, keeping no state and showing nothing.
 */
package mobi.garlavel.messenger2.notifications.inapp

import mobi.garlavel.gallery.ux.GalleryUXStateController

class FakeInAppInviteNotificationsController : InAppInviteNotificationsController {
    override fun attach() = Unit

    override fun detach() = Unit

    override fun attachToGalleryFragment(galleryUXStateController: GalleryUXStateController) = Unit

    override fun detachFromGalleryFragment(galleryUXStateController: GalleryUXStateController) = Unit

    override fun addActiveChat(chatName: String) = Unit

    override fun removeActiveChat(chatName: String) = Unit
}
