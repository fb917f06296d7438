/*
 * Gets the ExploreTabsViewModel for a fragment by calling obtainTabsViewModel on the given
 * ExploreViewModelProvider, and throws NullPointerException if that returns null.
 */
package explore.viewmodel;

import androidx.fragment.app.Fragment;

import app.explore.tabs2.ExploreTabsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenAnalyticsProvider {
    public static ExploreTabsViewModel provideAnalytics(ExploreViewModelProvider exploreViewModelProvider, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(exploreViewModelProvider.obtainTabsViewModel(fragment));
    }
}
