/*
 * Share sheet rows; ActionSharingItem wraps one ContentAction, defaulting to the ITEM layout type.
 */
package app.share.actions

sealed class ShareSheetItem(open val type: ShareItemType) {

    data class ActionSharingItem(
        val action: ContentAction,
        override val type: ShareItemType = ShareItemType.ITEM
    ) : ShareSheetItem(type)
}
