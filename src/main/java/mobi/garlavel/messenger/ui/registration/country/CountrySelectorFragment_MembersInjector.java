package mobi.garlavel.messenger.ui.registration.country;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.messenger.ui.common.SearchViewController;

@QualifierMetadata
@DaggerGenerated
public final class CountrySelectorFragment_MembersInjector implements MembersInjector<CountrySelectorFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;

    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private final Provider<CountrySelectorViewController> countrySelectorViewControllerProvider;

    private final Provider<SearchViewController> searchViewControllerProvider;

    private final Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public void injectMembers(CountrySelectorFragment instance) {
        // The two fields declared on ToolbarFragment are set through that class's own static
        // setters, and before this fragment's fields. Keep that order if more fields are added.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        injectMCountrySelectorViewController(instance, countrySelectorViewControllerProvider.get());
        injectMSearchViewController(instance, searchViewControllerProvider.get());
        injectMRecycleViewProgressViewController(instance, recycleViewProgressViewControllerProvider.get());
        // The fragment receives the factory, not a view model, so it decides when and under which
        // owner the view model is created.
        injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The providers are only stored here. Nothing is resolved until injectMembers runs, so the
     * injector can be built before its bindings are ready.
     */
    public CountrySelectorFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<CountrySelectorViewController> countrySelectorViewControllerProvider,
            Provider<SearchViewController> searchViewControllerProvider,
            Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.countrySelectorViewControllerProvider = countrySelectorViewControllerProvider;
        this.searchViewControllerProvider = searchViewControllerProvider;
        this.recycleViewProgressViewControllerProvider = recycleViewProgressViewControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor. Callers pass arguments
     * by position, so a reorder must change both methods together.
     */
    public static MembersInjector<CountrySelectorFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<CountrySelectorViewController> countrySelectorViewControllerProvider,
            Provider<SearchViewController> searchViewControllerProvider,
            Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CountrySelectorFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, countrySelectorViewControllerProvider, searchViewControllerProvider, recycleViewProgressViewControllerProvider, viewModelFactoryProvider);
    }

    /**
     * These setters write the field directly, so the field cannot be private. The annotation
     * string must name the field's owner class and field name exactly.
     * DaggerCountrySelectorComponent calls these static setters without creating this injector.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment.mCountrySelectorViewController")
    public static void injectMCountrySelectorViewController(CountrySelectorFragment instance,
            CountrySelectorViewController mCountrySelectorViewController) {
        instance.mCountrySelectorViewController = mCountrySelectorViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment.mSearchViewController")
    public static void injectMSearchViewController(CountrySelectorFragment instance,
            SearchViewController mSearchViewController) {
        instance.mSearchViewController = mSearchViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment.mRecycleViewProgressViewController")
    public static void injectMRecycleViewProgressViewController(CountrySelectorFragment instance,
            RecycleViewProgressViewController mRecycleViewProgressViewController) {
        instance.mRecycleViewProgressViewController = mRecycleViewProgressViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment.mViewModelFactory")
    public static void injectMViewModelFactory(CountrySelectorFragment instance,
            ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
