/*
 * List item carrying description text together with an integer limit.
 */
package app.studio.postitems

import links.AdapterItem

data class DescriptionItem(
    val text: String,
    val limit: Int,
) : AdapterItem
