/*
 * Data row grouping child AdapterItem rows with tab label strings and a selectedTab Int.
 */
package paywall.items

import links.AdapterItem

data class SliderAdapterItem(
    val items: List<AdapterItem>,
    val tabs: List<String>,
    val selectedTab: Int,
) : AdapterItem
