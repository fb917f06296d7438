/*
 * Turns premium-screen view and tap events into tracker calls: each method wraps the screen values
 * in a SpendProperties.Spend block and sends it through the injected AnalyticsTracker under a
 * fixed event name.
 */
package mobi.garlavel.boost.analytics

import javax.inject.Inject
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.wallet.shared.analytics.SpendProperties

class PremiumProfileAnalyticsImpl @Inject constructor(private val analyticsTracker: AnalyticsTracker) : PremiumProfileAnalytics {

    override fun trackPremiumProfileViewed(placement: String, displayType: String) {
        // Only the seventh and eighth positional slots are filled, with placement and displayType;
        // every other slot is null.
        val spendBlock = SpendProperties.Spend(
            null,
            null,
            null,
            null,
            null,
            null,
            placement,
            displayType,
            null
        )
        analyticsTracker.trackEvent(PREMIUM_SCREEN_VIEWED, SpendProperties(spendBlock))
    }

    override fun trackPremiumProfileTapped(placement: String, displayType: String, type: String, cost: Double) {
        // Adds type in the first slot and cost in the sixth to the placement and displayType the
        // view event already sends.
        val spendBlock = SpendProperties.Spend(
            type,
            null,
            null,
            null,
            null,
            cost,
            placement,
            displayType,
            null
        )
        analyticsTracker.trackEvent(PREMIUM_SCREEN_TAPPED, SpendProperties(spendBlock))
    }

    private companion object {
        private const val PREMIUM_SCREEN_VIEWED = "Premium Screen Viewed"
        private const val PREMIUM_SCREEN_TAPPED = "Premium Screen Tapped"
    }
}
