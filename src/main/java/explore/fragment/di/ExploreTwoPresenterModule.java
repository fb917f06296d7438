/*
 * Dagger provides-method that builds a TabContract through FragmentHelpers. It passes the
 * search-text and filter view models as Lazy values that this method does not force. A null result
 * throws NullPointerException instead of being returned.
 */
package explore.fragment.di;

import androidx.fragment.app.Fragment;

import explore2.ui.ExploreTwoErrorHandler;
import explore2.ui.ExploreTwoStateViews;

import app.explore.filter.FeedFilterViewModel;

import search.tabs.TabContract;
import search.viewmodel.SearchTextViewModel;

import dagger.Lazy;
import dagger.internal.Preconditions;

public final class ExploreTwoPresenterModule {

	public static TabContract providePresenter(Fragment fragment, ExploreTwoStateViews stateViews, ExploreTwoErrorHandler errorHandler, Lazy<SearchTextViewModel> searchText, Lazy<FeedFilterViewModel> filter) {
		return Preconditions.checkNotNullFromProvides(FragmentHelpers.INSTANCE.createController(fragment, stateViews, errorHandler, searchText, filter));
	}
}
