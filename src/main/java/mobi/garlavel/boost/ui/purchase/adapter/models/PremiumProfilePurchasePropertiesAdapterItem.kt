/*
 * Immutable list row holding a heading and four fixed text lines as prepared strings.
 */
package mobi.garlavel.boost.ui.purchase.adapter.models

import adapterdelegates.ListItem

data class PremiumProfilePurchasePropertiesAdapterItem(
    val title: String,
    val firstProperty: String,
    val secondProperty: String,
    val thirdProperty: String,
    val fourthProperty: String
) : ListItem
