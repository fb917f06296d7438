/*
 * Decides item identity for list diffing: when the old and new items are both of one of the six
 * listed adapter types, the pair counts as the same item whatever its content, so each of these
 * types is matched by its type alone.
 */
package explore.element.decoration

import app.adapteritems.EmptyItem
import app.adapteritems.FeatureAdapterItem
import app.adapteritems.FooterItem
import app.adapteritems.ProfileDecorationItem
import app.adapteritems.SeparatorItem
import app.adapteritems.UpgradeAdapterItem
import links.AdapterItem
import links.ItemCallback

class ElementItemDiffCallback : ItemCallback() {

    /**
     * Mixed pairs, such as an UpgradeAdapterItem against a FeatureAdapterItem, match no branch and
     * fall through to the base callback's comparison.
     */
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = when {
        (oldItem is UpgradeAdapterItem && newItem is UpgradeAdapterItem) ||
                (oldItem is FeatureAdapterItem && newItem is FeatureAdapterItem) ||
                (oldItem is EmptyItem && newItem is EmptyItem) ||
                (oldItem is SeparatorItem && newItem is SeparatorItem) ||
                (oldItem is FooterItem && newItem is FooterItem) ||
                (oldItem is ProfileDecorationItem && newItem is ProfileDecorationItem) -> {
            // Consider all items of these types as the same items
            true
        }

        else -> super.areItemsTheSame(oldItem, newItem)
    }
}
