/*
 * Adapter entry pairing a Feature with icon, title and description Int values.
 */
package app.adapteritems

import co.telralio.subscription.common.Feature
import links.AdapterItem

data class FeatureAdapterItem(
    val icon: Int,
    val title: Int,
    val description: Int,
    val feature: Feature
) : AdapterItem
