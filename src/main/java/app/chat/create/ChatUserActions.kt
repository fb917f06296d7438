/*
 * Callbacks through which a selection list removes, selects or checks chat selection items.
 */
package app.chat.create

import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem

interface ChatUserActions {

    fun removeItem(item: ChatSelectionItem)

    fun selectItem(item: ChatSelectionItem)

    fun isSelected(item: ChatSelectionItem): Boolean
}
