/*
 * Holds an id, a sort-order group and display fields; differing ids make otherwise identical items
 * unequal.
 */
package app.feed.adapter

import links.AdapterItem
import feed.sorting.SortOrder

data class ZenmeLinAdapterItem(
        val id: String,
        val group: SortOrder,
        val title: String,
        val color: Int,
        val icon: Int,
        val iconColor: Int
) : AdapterItem
