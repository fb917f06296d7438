/*
 * Selects TagAdapterItem rows for the tag delegate and ignores the position argument.
 */
package app.tags

import links.AdapterItem

internal val isTagItem: (AdapterItem, Int) -> Boolean = { item, _ ->
    item is TagAdapterItem
}
