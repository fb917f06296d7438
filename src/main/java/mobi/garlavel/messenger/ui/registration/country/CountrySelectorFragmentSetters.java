/*
 * Static helpers that store the presenters and the view model factory in CountrySelectorFragment's
 * package-visible fields. The three presenters are used without null checks in onViewCreated and
 * onDestroyView, and the factory in getViewModel, so all four must be set before the view is
 * created.
 */
package mobi.garlavel.messenger.ui.registration.country;

import androidx.lifecycle.ViewModelProvider;

import messenger.country.CountrySelectorController;

import app.requests.search.SearchResultsPresenter;
import app.requests.search.SearchToolbarPresenter;

public final class CountrySelectorFragmentSetters {

    public static void setCountryPresenter(CountrySelectorFragment target, CountrySelectorController injected) {
        target.countryPresenter = injected;
    }

    public static void setCountryObserver(CountrySelectorFragment target, SearchResultsPresenter injected) {
        target.countryObserver = injected;
    }

    public static void setCountryBinder(CountrySelectorFragment target, SearchToolbarPresenter injected) {
        target.countryBinder = injected;
    }

    public static void setViewModelFactory(CountrySelectorFragment target, ViewModelProvider.Factory injected) {
        target.viewModelFactory = injected;
    }
}
