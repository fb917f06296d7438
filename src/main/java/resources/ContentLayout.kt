/*
 * Re-exports subscription feature layouts; ICON and NICK_COLOR share the same icon layout.
 */
package resources

import mobi.garlavel.R

object ContentLayout {

    const val ICON = R.layout.subscription_item_feature_icon

    const val NICK_COLOR = R.layout.subscription_item_feature_icon

    const val BADGE = R.layout.subscription_item_feature_badge

    const val TITLE = R.layout.subscription_item_title
}
