/*
 * Data row with two Int values and an isAllowed flag, without any Feature reference.
 */
package paywall.items

import links.AdapterItem

data class FeatureAdsAdapterItem(
    val title: Int,
    val description: Int,
    val isAllowed: Boolean,
) : AdapterItem
