/*
 * Contract for invite notification controllers: attach/detach pairs for the host and for a gallery
 * UX state controller, plus calls that add and remove chat names.
 */
package mobi.garlavel.messenger2.notifications.inapp

import mobi.garlavel.gallery.ux.GalleryUXStateController

interface InAppInviteNotificationsController {
    fun attach()
    fun detach()
    fun attachToGalleryFragment(galleryUXStateController: GalleryUXStateController)
    fun detachFromGalleryFragment(galleryUXStateController: GalleryUXStateController)
    fun addActiveChat(chatName: String)
    fun removeActiveChat(chatName: String)
}
