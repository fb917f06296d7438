/*
 * Provides static setters that each put one collaborator into a field of
 * ExploreTwoElementsFragment, such as the playback scroll listener into diller or the player
 * controller into playerHolder. Each method writes exactly one field, so the fragment is fully
 * wired only after all four have run.
 */
package app.explore.filter;

import app.autoplay.PlaybackScrollListener;
import app.player2.PlayerController;

import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment;

public final class ExploreTwoElementsInjector {
    public static void injectStateHolder(ExploreTwoElementsFragment instance, PlaybackScrollListener stateHolder1) {
        instance.diller = stateHolder1;
    }

    public static void injectRouter(ExploreTwoElementsFragment instance, ExploreFilterSortController router1) {
        instance.filterAndSortPresenter = router1;
    }

    public static void injectCacheStore(ExploreTwoElementsFragment instance, PlayerController cacheStore1) {
        instance.playerHolder = cacheStore1;
    }

    public static void injectConfig(ExploreTwoElementsFragment instance, ExploreFeedController config1) {
        instance.presenter = config1;
    }
}
