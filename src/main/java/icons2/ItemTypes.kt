/*
 * Uses layout resource ids as item view types: each constant holds an R.layout value, so a type
 * number is also the layout it names, and no two types share a value.
 */
package icons2

import mobi.garlavel.R

object ItemTypes {

    const val featureAds = R.layout.item_paywall_ads

    const val empty = R.layout.item_paywall_empty

    const val feature = R.layout.item_paywall_feature

    const val features = R.layout.item_paywall_feature_list

    const val featuresType = R.layout.item_paywall_features

    const val feedbackType = R.layout.item_paywall_feedback

    const val loaderType = R.layout.item_paywall_loader

    const val periodPrice = R.layout.item_paywall_period_price
}
