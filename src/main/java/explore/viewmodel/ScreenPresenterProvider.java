/*
 * Gets the FeedFilterViewModel for a fragment by calling obtainElementsViewModel on the given
 * ExploreViewModelProvider, and throws NullPointerException if that returns null.
 */
package explore.viewmodel;

import androidx.fragment.app.Fragment;

import app.explore.filter.FeedFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenPresenterProvider {
    public static FeedFilterViewModel providePresenter(ExploreViewModelProvider exploreViewModelProvider, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(exploreViewModelProvider.obtainElementsViewModel(fragment));
    }
}
