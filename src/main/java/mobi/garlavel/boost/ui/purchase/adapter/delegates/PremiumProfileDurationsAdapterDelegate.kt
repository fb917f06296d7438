/*
 * Builds a list adapter delegate that shows a week card and a month card for choosing a premium
 * duration. Views are looked up once per view holder. Each card's click listener reports a fixed
 * PremiumProfileDuration. bind copies the item's week and month data into each card's matching
 * children. A click only calls onClick; the highlight changes only when an item with new
 * isSelected values is bound.
 */
package mobi.garlavel.boost.ui.purchase.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.adapterDelegate
import android.view.View
import android.widget.TextView
import mobi.garlavel.boost.R
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfileDurationsAdapterItem
import mobi.garlavel.premium.shared.data.PremiumProfileDuration

fun PremiumProfileDurationsAdapterDelegate(
    onClick: (duration: PremiumProfileDuration) -> Unit
) = adapterDelegate<PremiumProfileDurationsAdapterItem, ListItem>(R.layout.item_premium_profile_durations) {
    initViews(onClick)
}

private fun AdapterDelegateViewHolder<PremiumProfileDurationsAdapterItem>.initViews(
    onClick: (duration: PremiumProfileDuration) -> Unit
) {
    // Both cards contain children with the same ids, so each lookup is scoped to its card; a
    // lookup on the holder root would return the first match only.
    val vWeekDuration: View = findViewById(R.id.vWeekDuration)
    val vWeekOutlineBackground: View = vWeekDuration.findViewById(R.id.vBoostPurchaseOutlineBackground)
    val tvWeekDuration: TextView = vWeekDuration.findViewById(R.id.tvBoostPurchaseDuration)
    val tvWeekPricePerDay: TextView = vWeekDuration.findViewById(R.id.tvBoostPurchasePricePerDay)
    val tvWeekDurationTitle: TextView = vWeekDuration.findViewById(R.id.tvPriceDimension)

    val vMonthDuration: View = findViewById(R.id.vMonthDuration)
    val vMonthOutlineBackground: View = vMonthDuration.findViewById(R.id.vBoostPurchaseOutlineBackground)
    val tvMonthDuration: TextView = vMonthDuration.findViewById(R.id.tvBoostPurchaseDuration)
    val tvMonthPricePerDay: TextView = vMonthDuration.findViewById(R.id.tvBoostPurchasePricePerDay)
    val tvMonthDurationTitle: TextView = vMonthDuration.findViewById(R.id.tvPriceDimension)
    // Only the month card has a free-days label, so this lookup is scoped to it alone.
    val tvFreeDays: TextView = vMonthDuration.findViewById(R.id.tvFreeDaysCount)

    val tvMostPopular: TextView = findViewById(R.id.tvMostPopular)

    // Listeners are set once at creation rather than in bind, and pass constants instead of the
    // bound item, so they stay correct across rebinds.
    vWeekDuration.setOnClickListener { onClick(PremiumProfileDuration.WEEK) }
    vMonthDuration.setOnClickListener { onClick(PremiumProfileDuration.MONTH) }
    // clipToOutline makes each card clip its children to its outline, for example the rounded
    // corners of its background.
    vWeekDuration.clipToOutline = true
    vMonthDuration.clipToOutline = true

    bind {
        val weekPremium = item.weekPremium
        // Selection is shown through the outline view's selected state, so the background must
        // react to that state for the highlight to appear.
        vWeekOutlineBackground.isSelected = weekPremium.isSelected
        tvWeekDuration.text = weekPremium.duration
        tvWeekPricePerDay.text = weekPremium.pricePerWeek
        tvWeekDurationTitle.text = weekPremium.durationTitle

        val monthPremium = item.monthPremium
        vMonthOutlineBackground.isSelected = monthPremium.isSelected
        tvMonthDuration.text = monthPremium.duration
        tvMonthPricePerDay.text = monthPremium.pricePerWeek
        tvMonthDurationTitle.text = monthPremium.durationTitle

        tvFreeDays.text = item.freeDaysTitle
        tvMostPopular.text = item.popularTitle
    }
}
