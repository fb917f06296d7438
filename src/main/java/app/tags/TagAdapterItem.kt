/*
 * Holds one tag string per list row, and data class equality compares that tag.
 */
package app.tags

import links.AdapterItem

data class TagAdapterItem(
    val tag: String
) : AdapterItem
