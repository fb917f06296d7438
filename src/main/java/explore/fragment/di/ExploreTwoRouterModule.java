/*
 * Dagger provides-method that builds the TabsDataProvider through FragmentHelpers from the
 * fragment and two Lazy tab view models. A null result throws NullPointerException rather than
 * being returned.
 */
package explore.fragment.di;

import androidx.fragment.app.Fragment;

import app.explore.filter.TabsDataProvider;
import app.explore.tabs2.ExploreTabsViewModel;
import search.viewmodel.SearchTabsViewModel;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreTwoRouterModule implements Factory<TabsDataProvider> {

	public static TabsDataProvider provideRouter(Fragment fragment, Lazy<ExploreTabsViewModel> tabs, Lazy<SearchTabsViewModel> searchTabs) {
		return Preconditions.checkNotNullFromProvides(FragmentHelpers.INSTANCE.provideViewModel(fragment, tabs, searchTabs));
	}
}
