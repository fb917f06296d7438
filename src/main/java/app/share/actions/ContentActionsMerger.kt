/*
 * Concatenates two item lists, putting social items first and keeping each list's order.
 */
package app.share.actions

class ContentActionsMerger {

    fun mergeActions(
        socialActions: List<ShareSheetItem>,
        actions: List<ShareSheetItem>
    ): List<ShareSheetItem> {
        return socialActions + actions
    }
}
