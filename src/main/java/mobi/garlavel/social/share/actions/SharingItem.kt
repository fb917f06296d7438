/*
 * Wraps one content action with the row type that picks its layout, defaulting to ITEM.
 */
package mobi.garlavel.social.share.actions

sealed class SharingItem(open val type: SharingItemType) {
    data class ActionSharingItem(
        val action: ContentAction,
        override val type: SharingItemType = SharingItemType.ITEM
    ) : SharingItem(type)
}
