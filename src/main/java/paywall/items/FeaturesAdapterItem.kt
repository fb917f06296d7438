/*
 * Data row wrapping nested AdapterItem rows; generated equality compares the list contents element
 * by element.
 */
package paywall.items

import links.AdapterItem

data class FeaturesAdapterItem(
    val items: List<AdapterItem>,
) : AdapterItem
