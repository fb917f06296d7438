/*
 * Gets the SearchTabsViewModel for a fragment through obtainSearchTabsViewModel on the given
 * ExploreViewModelProvider, and throws NullPointerException on a null result.
 */
package explore.viewmodel;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import search.viewmodel.SearchTabsViewModel;

public final class ScreenRouterProvider {
    public static SearchTabsViewModel provideRouter(ExploreViewModelProvider exploreViewModelProvider, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(exploreViewModelProvider.obtainSearchTabsViewModel(fragment));
    }
}
