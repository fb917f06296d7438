/*
 * Fills a recycler view with one of three row lists: a single placeholder row when the contact
 * list is empty, a single loading row, or one row per contact. Each update replaces the whole item
 * list and sends a DiffUtil diff from the previous list to the new one.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem

class InviteFriendsAdapter constructor(
        factory: ViewBinderRecyclerViewAdapter.Factory
) : ViewBinderRecyclerViewAdapter(factory) {


    fun setPhoneContacts(newItems: List<InviteFriendItem>) {
        // An empty input yields one EMPTY_TYPE row that carries only its view type rather than
        // zero rows, so the list shows a placeholder instead of going blank.
        val mappedItems = if (newItems.isEmpty()) {
            mutableListOf(GenericAdapterItem<Any>(EMPTY_TYPE))
        } else {
            newItems.map { GenericAdapterItem<Any>(it, CONTACT_TYPE) }
        }
        updateItems(mappedItems)
    }

    fun showLoading() {
        updateItems(mutableListOf(GenericAdapterItem(LOADING_TYPE)))
    }

    private fun updateItems(newItems: List<GenericAdapterItem<Any>>) {
        // The old list is captured before the assignment so the diff compares the previous rows
        // with the current ones. Passing false turns off move detection, so a reordered contact is
        // reported as a removal plus an insertion.
        val oldList = items
        items = newItems
        val newList = items
        val result = DiffUtil.calculateDiff(ContactsDiffCallback(oldList, newList), false)
        result.dispatchUpdatesTo(this)
    }

    private class ContactsDiffCallback constructor(
            oldItems: List<GenericAdapterItem<out Any>>,
            newItems: List<GenericAdapterItem<out Any>>
    ) : PredefinedDiffCallback<GenericAdapterItem<out Any>>(
            oldItems, newItems
    ) {
        /**
         * Rows of different view types never match. Two placeholder rows of the same type always
         * count as the same row, contacts match only when their data are equal, and any other type
         * throws.
         */
        override fun areItemsTheSame(
                oldItem: GenericAdapterItem<out Any>,
                newItem: GenericAdapterItem<out Any>,
                isContentCheck: Boolean
        ): Boolean {
            val viewType = oldItem.viewType
            if (viewType != newItem.viewType) return false
            val oldData = oldItem.data
            val newData = newItem.data
            return when (viewType) {
                EMPTY_TYPE, LOADING_TYPE -> true
                CONTACT_TYPE -> newData == oldData
                else -> throw UnsupportedViewTypeException(viewType)
            }
        }
    }

    companion object {
        const val EMPTY_TYPE = 0
        const val LOADING_TYPE = 1
        const val CONTACT_TYPE = 2
    }
}
