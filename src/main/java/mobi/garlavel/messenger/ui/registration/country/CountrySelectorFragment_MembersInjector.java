/*
 * Fills the injectable members of a CountrySelectorFragment from six providers given at
 * construction. injectMembers takes one object from each provider and hands it to a setter. The
 * toolbar manager and state store go through ToolbarFragmentSetters. The other four go through
 * this class's static inject methods, which assign the fragment's fields directly. Those static
 * methods can also be called on their own by a component that already holds the values. Each
 * provider is asked once per injectMembers call, so whether a fragment gets a shared or a fresh
 * object depends on how that provider was built.
 */
package mobi.garlavel.messenger.ui.registration.country;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.requests.search.SearchResultsPresenter;
import app.requests.search.SearchToolbarPresenter;

import messenger.country.CountrySelectorController;

import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;

import toolbar.ToolbarController;

import ui.viewstate.FragmentViewStatesHolderImpl;

@QualifierMetadata
@DaggerGenerated
public final class CountrySelectorFragment_MembersInjector implements MembersInjector<CountrySelectorFragment> {
    /**
     * The providers are only stored here. None is asked for a value until injectMembers runs, so
     * building this injector creates none of the dependencies.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;

    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private final Provider<CountrySelectorController> countrySelectorViewControllerProvider;

    private final Provider<SearchToolbarPresenter> searchViewControllerProvider;

    private final Provider<SearchResultsPresenter> recycleViewProgressViewControllerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public void injectMembers(CountrySelectorFragment instance) {
        // These two values go through ToolbarFragmentSetters rather than a field write in this
        // class, so that class decides how they land on the fragment.
        ToolbarFragmentSetters.setToolbarManager(instance, toolbarControllerProvider.get());
        ToolbarFragmentSetters.setStateStore(instance, fragmentViewStatesHolderProvider.get());
        // The field names do not match the types. countryPresenter receives a
        // CountrySelectorController, countryBinder a SearchToolbarPresenter and countryObserver a
        // SearchResultsPresenter.
        injectCountryPresenter(instance, countrySelectorViewControllerProvider.get());
        injectCountryBinder(instance, searchViewControllerProvider.get());
        injectCountryObserver(instance, recycleViewProgressViewControllerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Keeps the six providers in the order that create and injectMembers use. Nothing is checked
     * for null here, so a null provider only fails with a NullPointerException when injectMembers
     * calls get on it.
     */
    public CountrySelectorFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<CountrySelectorController> countrySelectorViewControllerProvider,
            Provider<SearchToolbarPresenter> searchViewControllerProvider,
            Provider<SearchResultsPresenter> recycleViewProgressViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.countrySelectorViewControllerProvider = countrySelectorViewControllerProvider;
        this.searchViewControllerProvider = searchViewControllerProvider;
        this.recycleViewProgressViewControllerProvider = recycleViewProgressViewControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point typed as the MembersInjector interface. It only forwards to the
     * constructor, so each call returns a separate injector.
     */
    public static MembersInjector<CountrySelectorFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<CountrySelectorController> countrySelectorViewControllerProvider,
            Provider<SearchToolbarPresenter> searchViewControllerProvider,
            Provider<SearchResultsPresenter> recycleViewProgressViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CountrySelectorFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, countrySelectorViewControllerProvider, searchViewControllerProvider, recycleViewProgressViewControllerProvider, viewModelFactoryProvider);
    }

    /**
     * A direct field write, so the field must be reachable from this package. A second call
     * replaces the earlier value.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment.countryPresenter")
    public static void injectCountryPresenter(CountrySelectorFragment instance,
            CountrySelectorController countryPresenter) {
        instance.countryPresenter = countryPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment.countryBinder")
    public static void injectCountryBinder(CountrySelectorFragment instance,
            SearchToolbarPresenter countryBinder) {
        instance.countryBinder = countryBinder;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment.countryObserver")
    public static void injectCountryObserver(CountrySelectorFragment instance,
            SearchResultsPresenter countryObserver) {
        instance.countryObserver = countryObserver;
    }

    /**
     * Stores the factory exactly as given; a null is assigned without complaint, like the other
     * setters.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment.viewModelFactory")
    public static void injectViewModelFactory(CountrySelectorFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
