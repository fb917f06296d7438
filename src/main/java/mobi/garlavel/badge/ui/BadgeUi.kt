/*
 * Sealed row model; each subtype keeps the id used for diffing.
 */
package mobi.garlavel.badge.ui

sealed class BadgeUi(open val id: String) {
    data class Badge(override val id: String, val url: String) : BadgeUi(id)

    data class BadgeRemove(override val id: String) : BadgeUi(id)
}
