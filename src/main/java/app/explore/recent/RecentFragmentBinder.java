/*
 * Hands a RecentSearchesController to the fragment by assigning its presenter field directly.
 */
package app.explore.recent;

import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment;

public final class RecentFragmentBinder {

    public static void bindPresenter(ExploreTwoRecentFragment target,
            RecentSearchesController presenter) {
        target.presenter = presenter;
    }
}
