/*
 * List item whose only value is the titleRes string.
 */
package app.studio.postitems

import links.AdapterItem

data class EmptyImageItem(
    val titleRes: String,
) : AdapterItem
