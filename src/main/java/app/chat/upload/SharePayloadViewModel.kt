/*
 * Collects the parts of a pending share (texts, an image or video URI, chosen users) so screens
 * can read and reset them together.
 */
package app.chat.upload

import android.net.Uri
import androidx.lifecycle.ViewModel
import mobi.garlavel.messenger2.models.ChatUser

class SharePayloadViewModel : ViewModel() {
    var caption = ""
    var text = ""
    var link = ""
    var shareAll = false

    var videoUri: Uri? = null
    var imageUri: Uri? = null

    val selectedUsers = ArrayList<ChatUser>()

    /**
     * Only the two URIs are checked, so a share with only caption, text, link or users still
     * counts as empty.
     */
    val isEmpty: Boolean
        get() = videoUri == null && imageUri == null

    fun reset() {
        caption = ""
        text = ""
        link = ""
        shareAll = false
        imageUri = null
        videoUri = null
        selectedUsers.clear()
    }

    val hasImage: Boolean
        get() = imageUri != null
}
