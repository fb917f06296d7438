/*
 * Holds share sheet items plus optional content interaction items, which default to none.
 */
package app.share.actions

data class SharingData(
    val sharingItems: List<ShareSheetItem>,
    val contentInteractions: List<ShareSheetItem> = emptyList(),
)
