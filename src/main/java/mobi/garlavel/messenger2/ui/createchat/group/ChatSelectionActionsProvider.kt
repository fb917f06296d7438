/*
 * Callbacks a selection screen gives its rows: remove or add an item, and test membership.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem

interface ChatSelectionActionsProvider {
    fun onRemove(item: ChatSelectionItem)
    fun onAdd(item: ChatSelectionItem)
    fun contains(item: ChatSelectionItem): Boolean
}
