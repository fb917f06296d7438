/*
 * Decides item identity for the gallery list's diffing. The eight paywall item types listed are
 * matched by class alone, and every other pair is left to the inherited check.
 */
package gallery.ui

import links.AdapterItem
import links.ItemCallback
import paywall.items.DescriptionAdapterItem
import paywall.items.EmptyAdapterItem
import paywall.items.FeatureAdapterItem
import paywall.items.FeatureAdsAdapterItem
import paywall.items.FeaturesAdapterItem
import paywall.items.PeriodAdapterItem
import paywall.items.PeriodProgressAdapterItem
import paywall.items.SliderAdapterItem

class GalleryDiffCallback : ItemCallback() {

    // Two items of the same known type are treated as the same item
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        // Only identical classes on both sides match here: a FeatureAdapterItem against a
        // FeaturesAdapterItem is false in these branches and still reaches super.
        return oldItem is DescriptionAdapterItem &&
                newItem is DescriptionAdapterItem ||
                oldItem is FeatureAdapterItem &&
                newItem is FeatureAdapterItem ||
                oldItem is FeatureAdsAdapterItem &&
                newItem is FeatureAdsAdapterItem ||
                oldItem is FeaturesAdapterItem &&
                newItem is FeaturesAdapterItem ||
                oldItem is EmptyAdapterItem &&
                newItem is EmptyAdapterItem ||
                oldItem is PeriodAdapterItem &&
                newItem is PeriodAdapterItem ||
                oldItem is SliderAdapterItem &&
                newItem is SliderAdapterItem ||
                oldItem is PeriodProgressAdapterItem &&
                newItem is PeriodProgressAdapterItem ||
                super.areItemsTheSame(oldItem, newItem)
    }
}
