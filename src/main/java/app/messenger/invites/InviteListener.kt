package app.messenger.invites

import gallery.GalleryUxStateController

/**
 * Receives invite outcomes and chat and gallery transitions; chat callbacks carry the chat name.
 */
interface InviteListener {
    fun onAccept()
    fun onReject()
    fun onChatOpened(chatName: String)
    fun onGalleryStateEntered(galleryUXStateController: GalleryUxStateController)
    fun onChatClosed(chatName: String)
    fun onGalleryStateExited(galleryUXStateController: GalleryUxStateController)
}
