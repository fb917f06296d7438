/*
 * Keeps the draft of a chat being created: text fields, invited users, and two avatar sources, one
 * picked locally and one from the backend.
 */
package mobi.garlavel.messenger2.di

import android.net.Uri

import androidx.lifecycle.ViewModel

import mobi.garlavel.messenger2.models.ChatUser

class CreateChatViewModel : ViewModel() {
    var localChatAvatar: Uri? = null
    var backendChatAvatar: Uri? = null
    var wasCoverCleared = false
    var chatTitle = ""
    var chatDescription = ""
    var chatName = ""
    val invitedUsers = ArrayList<ChatUser>()

    /**
     * True only when neither avatar source is set.
     */
    val isAllCoversEmpty: Boolean
        get() = backendChatAvatar == null && localChatAvatar == null

    fun reset() {
        chatTitle = ""
        chatDescription = ""
        chatName = ""
        wasCoverCleared  = false
        localChatAvatar = null
        backendChatAvatar = null
        invitedUsers.clear()
    }

    /**
     * True exactly when a local avatar is set; a backend avatar alone does not count.
     */
    fun wasCoverUpdated() = localChatAvatar?.let { true } ?: false
}
