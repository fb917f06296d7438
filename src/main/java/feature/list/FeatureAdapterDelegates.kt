/*
 * Builds the list delegate for feature rows. FeatureItemMatcher selects the items and
 * FeatureViewInflater inflates the secondary layout. The setup lambda runs once for each view
 * holder, looking up its views, and bind then fills them for each item.
 */
package feature.list

import android.widget.ImageView
import android.widget.TextView
import app.ids.LayoutIds
import app.ids.ViewIds
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder

fun featureAdapterDelegate(
    onClick: () -> Unit
) : AdapterDelegate<FeatureAdapterItem> {
    return AdapterDelegateBuilder(
        LayoutIds.secondaryLayoutId,
        FeatureItemMatcher,
        {
            val viewHolder = this
            val featureTitle = viewHolder.findViewById<TextView>(ViewIds.featureTitle)
            val featureDescription =
                viewHolder.findViewById<TextView>(ViewIds.featureDescription)
            val featureImage = viewHolder.findViewById<ImageView>(ViewIds.featureImage)
            // Every row calls the same onClick, whatever its item.
            viewHolder.itemView.setOnClickListener { onClick() }
            viewHolder.bind {
                featureTitle.setText(viewHolder.item.titleRes)
                featureDescription.setText(viewHolder.item.descriptionRes)
                featureImage.setImageResource(viewHolder.item.imageRes)
            }
        },
        FeatureViewInflater
    )
}
