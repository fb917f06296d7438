/*
 * Immutable id and from pair; equality and hashing use both fields.
 */
package mobi.garlavel.gallery.unreadprogress.repository

data class ContentIdWithFrom(val id: String, val from: String) {

    override fun toString(): String {
        return "ContentIdWithFrom(id=$id, from=$from)"
    }

}
