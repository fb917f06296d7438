/*
 * Data row for one Feature; generated equality compares all six fields, including isAllowed.
 */
package paywall.items

import co.telralio.subscription.common.Feature
import links.AdapterItem

data class FeatureAdapterItem(
    val icon: Int,
    val title: Int,
    val description: Int,
    val titleColor: Int,
    val feature: Feature,
    val isAllowed: Boolean,
) : AdapterItem
