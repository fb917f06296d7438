/*
 * Gets the SearchTextViewModel for a fragment through obtainMainViewModel on the given
 * ExploreViewModelProvider, and throws NullPointerException on a null result.
 */
package explore.viewmodel;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import search.viewmodel.SearchTextViewModel;

public final class ScreenShareProvider {
    public static SearchTextViewModel provideShareHandler(ExploreViewModelProvider exploreViewModelProvider, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(exploreViewModelProvider.obtainMainViewModel(fragment));
    }
}
