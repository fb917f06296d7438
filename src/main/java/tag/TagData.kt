/*
 * Holds a titled tag section: its id, type, tags, share URL and optional tab id. equals, hashCode
 * and toString cover only the six constructor fields, so two instances that differ only in paging
 * compare equal.
 */
package tag

import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.Tag

internal class TagData(
        val id: String,
        val type: String,
        val items: List<Tag>,
        val title: String,
        val shareUrl: String,
        val tabId: Int?,
) {
    /**
     * Mutable and left out of equality, so changing it never alters hashCode and the object stays
     * findable in hashed collections.
     */
    var paging: Paging? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagData) return false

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
        result = 31 * result + type.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + shareUrl.hashCode()
        // A null tabId hashes like tabId 0, but equals still tells the two apart.
        result = 31 * result + (tabId ?: 0)
        return result
    }

    override fun toString(): String {
        return "TagData(id=$id, type=$type, items=$items, title=$title, shareUrl=$shareUrl, tabId=$tabId)"
    }
}
