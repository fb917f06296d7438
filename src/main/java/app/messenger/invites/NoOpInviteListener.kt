/*
 * Implements every InviteListener callback with an empty body, for use where a listener is
 * required but no reaction to any event is wanted.
 */
package app.messenger.invites

import mobi.garlavel.gallery.ux.GalleryUXStateController

class NoOpInviteListener : InviteListener {
    override fun onAccept() {}

    override fun onReject() {}

    override fun onChatOpened(chatName: String) {}

    override fun onGalleryStateEntered(galleryUXStateController: GalleryUXStateController) {}

    override fun onChatClosed(chatName: String) {}

    override fun onGalleryStateExited(galleryUXStateController: GalleryUXStateController) {}
}
