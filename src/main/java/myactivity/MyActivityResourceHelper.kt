/*
 * Builds the localized texts shown in activity rows from string and plural resources: strike
 * summaries, strike counts and a subscription end date. It also passes on an icon value read from
 * ReactionResources.
 */
package myactivity

import app.reactions.ReactionResources
import mobi.garlavel.core.resources.ResourcesProvider
import app.util6.DateFormats
import com.americasbestpics.R

class MyActivityResourceHelper(
    private val resourcesProvider: ResourcesProvider,
    private val smileResourcesProvider: ReactionResources
) {
    /**
     * Zero strikes uses its own string instead of the plural. The result is the expired-strike
     * text, then ". ", then the count text.
     */
    fun getStrikesSummary(strikesCount: Int): String {
        val info = resourcesProvider.getString(R.string.plurals_active_strikes_zero)
        val strikesText = if (strikesCount == 0) {
            info
        } else {
            resourcesProvider.getQuantityString(R.plurals.plurals_active_strikes, strikesCount, strikesCount.toString())
        }
        return String.format(
            "%s. %s",
            resourcesProvider.getString(R.string.strike_expired),
            strikesText
        )
    }

    /**
     * The template's single placeholder is filled with the date as DateFormats.formatSlash renders
     * it.
     */
    fun formatSubscriptionActiveUntil(expiredAt: Long): String {
        return String.format(
            resourcesProvider.getString(R.string.iap_subscription_active_until),
            DateFormats.formatSlash(expiredAt)
        )
    }

    /**
     * Unlike getStrikesSummary there is no zero case, so zero also goes through the plural, with
     * the count passed as a string argument.
     */
    fun getStrikeText(strikesCount: Int): String {
        return resourcesProvider.getString(R.string.strike_activity_text) + " " +
                resourcesProvider.getQuantityString(
                    R.plurals.plurals_active_strikes,
                    strikesCount,
                    strikesCount.toString()
                )
    }

    /**
     * Returns ReactionResources.activityIcon unchanged.
     */
    fun getSmileCount(): Int {
        return smileResourcesProvider.activityIcon
    }
}
