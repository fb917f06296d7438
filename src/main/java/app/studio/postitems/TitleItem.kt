/*
 * List item holding a title string and its maximum length.
 */
package app.studio.postitems

import links.AdapterItem

data class TitleItem(
    val title: String,
    val maxLength: Int,
) : AdapterItem
