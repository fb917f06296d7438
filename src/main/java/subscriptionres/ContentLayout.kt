/*
 * Names the layout resources for the feature, button, ads and placeholder items of the
 * subscription list.
 */
package subscriptionres

import mobi.garlavel.R

object ContentLayout {

    const val featureItem = R.layout.subscription_item_feature

    const val buttonItem = R.layout.subscription_item_button

    const val adsItem = R.layout.subscription_item_ads

    const val placeholderItem = R.layout.subscription_item_placeholder
}
