/*
 * Sets the display titles of MenuItem entries. Construction gives every entry its default string
 * resource, and resolveTitle then replaces the title of SUBSCRIPTIONS, FEATURED or COLLECTIVE when
 * the offer or section-name checks call for it.
 */
package app.notifications.menu

import mobi.garlavel.core.resources.ResourcesProvider
import com.americasbestpics.R
import mobi.garlavel.menu.MenuItem
import offer.feed.OfferFeedState
import sections.FeaturedSectionTitles
import sections.NewSectionNamesCriterion

class FeedItemTitleResolver(
    private val newSectionNamesCriterion: NewSectionNamesCriterion,
    private val newFeedNameCriterion: FeaturedSectionTitles,
    private val offerFeedCriterion: OfferFeedState,
    private val resourcesProvider: ResourcesProvider,
) {

    /**
     * Runs once per instance and resets every entry to its resource title, which undoes any
     * earlier override.
     */
    init {
        MenuItem.values().forEach { it.setTitle(resourcesProvider.getString(it.titleRes)) }
    }

    fun resolveTitle(item: MenuItem): MenuItem {
        when (item) {
            MenuItem.SUBSCRIPTIONS -> {
                // The offer text is used when shouldShowOffer() returns false. When it returns
                // true, the feed_subs string is used only if new section names are enabled;
                // otherwise the title is left as it was.
                if (!offerFeedCriterion.shouldShowOffer()) {
                    item.setTitle(offerFeedCriterion.getOfferText())
                } else {
                    if (newSectionNamesCriterion.isEnabled) {
                        item.setTitle(resourcesProvider.getString(R.string.feed_subs))
                    }
                }
            }
            MenuItem.FEATURED -> {
                if (newFeedNameCriterion.isFeaturedTitleEnabled()) {
                    item.setTitle(newFeedNameCriterion.featuredSectionTitle)
                }
            }
            MenuItem.COLLECTIVE -> {
                if (newFeedNameCriterion.isFeaturedTitleEnabled()) {
                    item.setTitle(newFeedNameCriterion.featuredTitle)
                } else {
                    if (newSectionNamesCriterion.isEnabled) {
                        item.setTitle(resourcesProvider.getString(R.string.feed_new))
                    }
                }
            }
            else -> Unit
        }
        // Returns the same entry it was given. Enum entries are shared, so the new title stays on
        // it for every later reader until it is set again.
        return item
    }
}
