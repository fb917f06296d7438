/*
 * Pairs a sort order with its display title as one list item.
 */
package app.feed.adapter

import links.AdapterItem
import feed.sorting.SortOrder

data class GroupAdapterItem(
        val group: SortOrder,
        val title: String
) : AdapterItem
