/*
 * Adapter list item carrying only a title's text, compared by value.
 */
package app.adapteritems

import links.AdapterItem

data class TitleItem(
    val text: CharSequence
) : AdapterItem
