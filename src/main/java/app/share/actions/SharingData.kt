package app.share.actions

/**
 * contentInteractions defaults to empty, so callers with only share items can omit it.
 */
data class SharingData(
    val sharingItems: List<SharingItem>,
    val contentInteractions: List<SharingItem> = emptyList(),
)
