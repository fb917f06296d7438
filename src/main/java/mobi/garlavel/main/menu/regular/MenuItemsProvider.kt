/*
 * Builds the main menu's item list from a fixed candidate order. On each read it filters the
 * candidates by feature criteria, updates some titles, and may then move EXPLORE to the front.
 * Every access to menuItems re-reads the criteria, so the result follows their current values.
 * Hardcoded feed mode bypasses all of this and yields FEATURED alone.
 */
package mobi.garlavel.main.menu.regular

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.MainMenuItem.*
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.search.explore.ExploreMainPageCriterion
import mobi.garlavel.security.HardcodeFeedController

/**
 * Main menu items provider.
 * Provides items for main menu and filter then.
 */
class MenuItemsProvider @Inject constructor(
        private val exploreCriterion: ExploreMenuCriterion,
        private val newChatCriterion: NewChatCriterion,
        private val chatEnabledCriterion: ChatEnabledCriterion,
        private val newSectionNamesCriterion: NewSectionNamesCriterion,
        private val geoCriterion: GeoCriterion,
        private val recommendedFeedCriterion: RecommendedFeedCriterion,
        private val exploreMainPageCriterion: ExploreMainPageCriterion,
        private val hideCollectiveCriterion: HideCollectiveCriterion,
        private val hardcodeFeedController: HardcodeFeedController,
) {

    /**
     * Candidate order; the final list keeps this order except where EXPLORE is moved to the front.
     */
    private val allMenuItems = sequenceOf(
        FEATURED,
        RECOMMENDED,
        COLLECTIVE,
        SUBSCRIPTIONS,
        EXPLORE,
        MY_PROFILE,
        CHAT,
        MAP
    )

    /**
     * FEATURED and RECOMMENDED depend on the same flag, so exactly one of them is kept; COLLECTIVE
     * also needs that flag off and must not be hidden.
     */
    private fun filterItems(item: MainMenuItem) = when (item) {
        FEATURED -> !recommendedFeedCriterion.isRecommendedFeedEnabled
        RECOMMENDED -> recommendedFeedCriterion.isRecommendedFeedEnabled
        COLLECTIVE -> !hideCollectiveCriterion.isCollectiveHidden() && !recommendedFeedCriterion.isRecommendedFeedEnabled
        SUBSCRIPTIONS, MY_PROFILE -> true
        EXPLORE -> exploreCriterion.isExploreEnabled() || exploreMainPageCriterion.isExploreMainPageEnabled()
        CHAT -> chatEnabledCriterion.isChatEnabled && newChatCriterion.isMenuChatsEnabled()
        MAP -> geoCriterion.isGeoFeaturesEnabled()
        else -> false
    }

    /**
     * Decorate menu items: set correct title depending on criterion options.
     */
    private fun decorate(item: MainMenuItem) = item.apply {
        // Sets textRes on the item object itself and returns it; items not matched below keep
        // whatever textRes they already have.
        when (item) {
            COLLECTIVE -> if (newSectionNamesCriterion.isNewSectionNamesEnabled()) {
                textRes = R.string.feed_new
            }

            SUBSCRIPTIONS -> {
                when {
                    // The recommended-feed title takes precedence: when both flags are on,
                    // SUBSCRIPTIONS gets feed_subscriptions.
                    recommendedFeedCriterion.isRecommendedFeedEnabled -> {
                        textRes = R.string.feed_subscriptions
                    }

                    newSectionNamesCriterion.isNewSectionNamesEnabled() -> {
                        textRes = R.string.feed_subs
                    }
                }
            }

            else -> {}
        }
    }

    private fun moveExploreToFront(menuItems: List<MainMenuItem>) =
        menuItems.run {
            val item = EXPLORE
            // EXPLORE moves only when it survived filtering and the main-page flag is on;
            // otherwise the same list is returned unchanged.
            if (item in this && exploreMainPageCriterion.isExploreMainPageEnabled()) {
                toMutableList().apply {
                    remove(item)
                    add(0, item)
                }
            } else {
                this
            }
        }

    val menuItems: List<MainMenuItem>
        get() =
            if (hardcodeFeedController.isFeedHardcodeModeEnabled) {
                // FEATURED is returned without decoration in this mode.
                listOf(FEATURED)
            } else {
                // Example: with recommended feed and explore main page on but chat and map off,
                // filtering leaves RECOMMENDED, SUBSCRIPTIONS, EXPLORE, MY_PROFILE, and the final
                // list is EXPLORE, RECOMMENDED, SUBSCRIPTIONS, MY_PROFILE.
                allMenuItems
                    .filter(::filterItems)
                    .map(::decorate)
                    .toList()
                    .let(::moveExploreToFront)
            }
}
