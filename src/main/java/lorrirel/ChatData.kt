/*
 * Holds one chat section: its id, type, chats, title, share link and optional tab. Equality,
 * hashing and toString use only the constructor values, so two sections that differ only in paging
 * compare equal.
 */
package lorrirel

import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Paging

class ChatData(
    val id: String,
    private val type: String,
    val items: List<Chat>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
) {
    /**
     * Set after construction and left out of equals, hashCode and toString.
     */
    var paging: Paging? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatData) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (items != other.items) return false
        if (title != other.title) return false
        if (shareUrl != other.shareUrl) return false
        if (tabId != other.tabId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each field is folded in with a factor of 31, and a null tabId adds 0.
        result = 31 * result + type.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + shareUrl.hashCode()
        result = 31 * result + (tabId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatData(id=$id, type=$type, items=$items, title=$title, shareUrl=$shareUrl, tabId=$tabId)"
    }
}
