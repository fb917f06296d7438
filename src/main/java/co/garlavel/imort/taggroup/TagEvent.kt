/*
 * Holds one callback's view, text and user flag; missing fields default.
 */
package co.garlavel.imort.taggroup

data class TagEvent(val tagView: TagView? = null, val tagText: String? = null, val isUser: Boolean = false)
