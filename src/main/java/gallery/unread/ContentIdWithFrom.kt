/*
 * Value type pairing a content id with its from string; equality covers both fields.
 */
package gallery.unread

data class ContentIdWithFrom(val id: String, val from: String)
