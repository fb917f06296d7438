/*
 * Recycler adapter whose list is replaced as a whole and updated through DiffUtil. setGvlItems
 * stores the new items, then dispatches the diff that ItemDiffCallback computes against the
 * previous list. The callback decides item identity per view type: Int data for HTML and header
 * rows, and ProcessingData by id or by equality. Other typed rows match by equals, and divider,
 * vendors-list and cookie-settings rows always match. An unknown view type throws
 * UnsupportedViewTypeException.
 */
package mobi.garlavel.privacy.gdpr

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.privacy.gdpr.data.ProcessingItem
import mobi.garlavel.privacy.gdpr.data.SubVendorItem
import mobi.garlavel.privacy.gdpr.data.VendorLinkItem
import mobi.garlavel.rest.gdpr.ProcessingData
import mobi.garlavel.rest.gdpr.Vendor

class IabGdprAdapter(factory: ViewBinderRecyclerViewAdapter.Factory) : ViewBinderRecyclerViewAdapter(factory) {

    fun setGvlItems(newItems: List<GenericAdapterItem<*>>) {
        // The old list is read before the assignment; toList below copies it so the diff compares
        // against the previous contents.
        val oldItems = items
        this.items = newItems as List<GenericAdapterItem<out Any>>
        val itemDiffCallback = ItemDiffCallback(oldItems.toList(), newItems)
        // detectMoves is false, so a reordered row is reported as a removal plus an insertion.
        val itemDiffResult = DiffUtil.calculateDiff(itemDiffCallback, false)
        // This call has to come after the assignment, because rebinding at the notified positions
        // reads the new items.
        itemDiffResult.dispatchUpdatesTo(this)
    }

    private class ItemDiffCallback(
        oldItems: List<GenericAdapterItem<*>>,
        newItems: List<GenericAdapterItem<*>>,
    ) : PredefinedDiffCallback<GenericAdapterItem<*>>(oldItems, newItems) {

        override fun areItemsTheSame(
            oldItem: GenericAdapterItem<*>,
            newItem: GenericAdapterItem<*>,
            compareIds: Boolean,
        ): Boolean {
            // Rows of different view types never match, whatever their data.
            val isSameViewType = oldItem.viewType == newItem.viewType
            if (!isSameViewType) {
                return false
            }
            val oldData = oldItem.data
            val newData = newItem.data
            return when (oldItem.viewType) {
                // These rows carry an Int. When neither side is an Int, both casts give null and
                // null == null counts as the same item.
                VIEW_TYPE_HTML_ITEM,
                VIEW_TYPE_FIRST_LAYER_ITEM_HEADER,
                VIEW_TYPE_SECOND_LAYER_ITEM_HEADER -> (oldData as? Int) == (newData as? Int)

                // With compareIds, two ProcessingData rows with equal ids match even when other
                // fields differ; without it, full equality is required.
                VIEW_TYPE_FIRST_LAYER_ITEM ->
                    areDataEqual(
                        oldData as? ProcessingData,
                        newData as? ProcessingData,
                        compareIds,
                    )

                VIEW_TYPE_SECOND_LAYER_ITEM -> (oldData as? ProcessingItem) == (newData as? ProcessingItem)
                VIEW_TYPE_SECOND_LAYER_VENDOR_ITEM -> (oldData as? Vendor) == (newData as? Vendor)
                VIEW_TYPE_SECOND_LAYER_VENDOR_SUB_ITEM ->
                    (oldData as? SubVendorItem) == (newData as? SubVendorItem)

                VIEW_TYPE_SECOND_LAYER_VENDOR_SUB_LINK_ITEM ->
                    (oldData as? VendorLinkItem) == (newData as? VendorLinkItem)

                // Any two rows of these types count as the same item, whatever their data.
                VIEW_TYPE_SECOND_LAYER_ITEM_DIVIDER,
                VIEW_TYPE_SECOND_LAYER_VENDORS_LIST_ITEM,
                VIEW_TYPE_SECOND_LAYER_VENDOR_COOKIES_SETTINGS_ITEM -> {
                    true
                }

                else -> throw UnsupportedViewTypeException(oldItem.viewType)
            }
        }

        /**
         * Two null values match in both modes, since null?.id == null?.id compares null with null.
         */
        private fun areDataEqual(
            oldData: ProcessingData?,
            newData: ProcessingData?,
            compareIds: Boolean,
        ): Boolean {
            return if (compareIds) {
                oldData?.id == newData?.id
            } else {
                oldData == newData
            }
        }
    }

    /**
     * Every value here must have a branch in areItemsTheSame, or diffing a row of that type
     * throws.
     */
    companion object {
        const val VIEW_TYPE_HTML_ITEM = 1
        const val VIEW_TYPE_FIRST_LAYER_ITEM_HEADER = 2
        const val VIEW_TYPE_FIRST_LAYER_ITEM = 3
        const val VIEW_TYPE_SECOND_LAYER_ITEM_HEADER = 4
        const val VIEW_TYPE_SECOND_LAYER_ITEM = 5
        const val VIEW_TYPE_SECOND_LAYER_VENDOR_ITEM = 6
        const val VIEW_TYPE_SECOND_LAYER_VENDOR_SUB_ITEM = 7
        const val VIEW_TYPE_SECOND_LAYER_VENDOR_SUB_LINK_ITEM = 8
        const val VIEW_TYPE_SECOND_LAYER_VENDORS_LIST_ITEM = 9
        const val VIEW_TYPE_SECOND_LAYER_ITEM_DIVIDER = 10
        const val VIEW_TYPE_SECOND_LAYER_VENDOR_COOKIES_SETTINGS_ITEM = 11
    }
}
