/*
 * Holds one feature row's title, description and image resource ids, along with the Feature it
 * represents.
 */
package feature.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.telralio.subscription.common.Feature
import links.AdapterItem

data class FeatureAdapterItem(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int,
    val feature: Feature
) : AdapterItem
