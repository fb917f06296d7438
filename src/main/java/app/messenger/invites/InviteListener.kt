/*
 * Callbacks for accepting or rejecting an invite, for opening or closing a chat by name, and for
 * entering or leaving a gallery UX state.
 */
package app.messenger.invites

import mobi.garlavel.gallery.ux.GalleryUXStateController

interface InviteListener {
    fun onAccept()
    fun onReject()
    fun onChatOpened(chatName: String)
    fun onGalleryStateEntered(galleryUXStateController: GalleryUXStateController)
    fun onChatClosed(chatName: String)
    fun onGalleryStateExited(galleryUXStateController: GalleryUXStateController)
}
