/*
 * Builds the objects that fill an ExploreTwoSearchTabsFragment's injected fields. The static
 * factory() returns a Factory whose create checks both arguments and passes them, with a new
 * ExploreTwoFragmentModule, to ExploreSearchTabsComponentImpl. Its constructor stores the fragment
 * and dependencies, then initialize turns the module's two view-model factories into providers fed
 * by the fragment. Calling inject then builds a presenter from those providers and the dependency
 * getters, and writes it, with the keyboard controller, into the fragment.
 */
package mobi.garlavel.explore2.ui.fragment.search.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.di.ExploreTwoFragmentModule;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory;
import mobi.garlavel.explore2.ui.fragment.main.di.ExploreTwoModule_ProvideFragmentManagerFactory;
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment;
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment_MembersInjector;
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsPresenter;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.rest.RequestErrorConsumer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExploreSearchTabsComponent {
  private DaggerExploreSearchTabsComponent() {
  }

  // Each call returns a new Factory, and each create on it yields an independent component with
  // its own module instance.
  public static ExploreSearchTabsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ExploreSearchTabsComponent.Factory {
    @Override
    public ExploreSearchTabsComponent create(ExploreSearchTabsDependencies exploreSearchTabsDependencies,
        Fragment fragment) {
      // A null argument fails here with an exception, before any provider is built.
      Preconditions.checkNotNull(exploreSearchTabsDependencies);
      Preconditions.checkNotNull(fragment);
      return new ExploreSearchTabsComponentImpl(new ExploreTwoFragmentModule(), exploreSearchTabsDependencies, fragment);
    }
  }

  private static final class ExploreSearchTabsComponentImpl implements ExploreSearchTabsComponent {
    private final Fragment fragment;

    private final ExploreSearchTabsDependencies exploreSearchTabsDependencies;

    private final ExploreSearchTabsComponentImpl exploreSearchTabsComponentImpl = this;

    /**
     * Wraps the fragment passed to create; both view-model factories read the fragment through
     * this provider.
     */
    private Provider<Fragment> fragmentProvider;

    private Provider<ExploreTwoSearchTabsViewModel> provideExploreTwoSearchTabsViewModuleProvider;

    private Provider<ExploreTwoSearchViewModel> provideExploreTwoSearchViewModuleProvider;

    private ExploreSearchTabsComponentImpl(ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
        ExploreSearchTabsDependencies exploreSearchTabsDependenciesParam,
        Fragment fragmentParam) {
      this.fragment = fragmentParam;
      this.exploreSearchTabsDependencies = exploreSearchTabsDependenciesParam;
      initialize(exploreTwoFragmentModuleParam, exploreSearchTabsDependenciesParam, fragmentParam);

    }

    /**
     * Builds a new presenter on every call, together with a new ReportHelper, validator and
     * RequestErrorConsumer, so none of these are shared between injections. Each view model is
     * wrapped in DoubleCheck.lazy, so its module provider runs only when the presenter first asks
     * for it, and later requests through the same Lazy reuse that result. A null deeplink
     * navigator from the dependencies throws here.
     */
    private ExploreTwoSearchTabsPresenter exploreTwoSearchTabsPresenter() {
      return new ExploreTwoSearchTabsPresenter(fragment, provideFragmentManager(), new ReportHelper(), requestErrorConsumer(), DoubleCheck.lazy(provideExploreTwoSearchTabsViewModuleProvider), new ExploreTwoElementsValidator(), DoubleCheck.lazy(provideExploreTwoSearchViewModuleProvider), Preconditions.checkNotNullFromComponent(exploreSearchTabsDependencies.getExploreDeeplinkNavigator()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
        final ExploreSearchTabsDependencies exploreSearchTabsDependenciesParam,
        final Fragment fragmentParam) {
      // The fragment provider must exist before the two view-model factories, which take it as an
      // argument.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideExploreTwoSearchTabsViewModuleProvider = ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory.create(exploreTwoFragmentModuleParam, fragmentProvider);
      this.provideExploreTwoSearchViewModuleProvider = ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory.create(exploreTwoFragmentModuleParam, fragmentProvider);
    }

    @CanIgnoreReturnValue
    private ExploreTwoSearchTabsFragment injectExploreTwoSearchTabsFragment(
        ExploreTwoSearchTabsFragment instance) {
      // The presenter is set before the keyboard controller, so a null keyboard controller throws
      // after the presenter field is already assigned.
      ExploreTwoSearchTabsFragment_MembersInjector.injectPresenter(instance, exploreTwoSearchTabsPresenter());
      ExploreTwoSearchTabsFragment_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNullFromComponent(exploreSearchTabsDependencies.getKeyboardController()));
      return instance;
    }

    private FragmentManager provideFragmentManager() {
      return ExploreTwoModule_ProvideFragmentManagerFactory.provideFragmentManager(fragment);
    }

    /**
     * Needs both a Context and a Gson from the dependencies; either being null throws while the
     * presenter is being built.
     */
    private RequestErrorConsumer requestErrorConsumer() {
      return new RequestErrorConsumer(Preconditions.checkNotNullFromComponent(exploreSearchTabsDependencies.getContext()), Preconditions.checkNotNullFromComponent(exploreSearchTabsDependencies.getGson()));
    }

    /**
     * Public entry point of the component: delegates to injectExploreTwoSearchTabsFragment and
     * drops its returned instance.
     */
    @Override
    public void inject(ExploreTwoSearchTabsFragment fragment) {
      injectExploreTwoSearchTabsFragment(fragment);
    }
  }
}
