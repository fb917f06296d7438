/*
 * Immutable list row holding two caption texts and the week and month premium options.
 */
package mobi.garlavel.boost.ui.purchase.adapter.models

import adapterdelegates.ListItem

data class PremiumProfileDurationsAdapterItem(
    val popularTitle: String,
    val freeDaysTitle: String,
    val weekPremium: ProfilePremiumInfo,
    val monthPremium: ProfilePremiumInfo
) : ListItem {
    /**
     * All values are display-ready strings, and isSelected marks the active option.
     */
    data class ProfilePremiumInfo(
        val isSelected: Boolean,
        val duration: String,
        val pricePerWeek: String,
        val durationTitle: String
    )
}
