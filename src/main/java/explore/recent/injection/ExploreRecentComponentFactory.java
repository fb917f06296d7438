/*
 * Builds the dependency graph that hands a recent-searches controller to an
 * ExploreTwoRecentFragment. factory() returns a FactoryImpl, whose create builds one component per
 * call from the given dependencies and fragment. The component sets up two switching providers in
 * initialize. Each inject call builds a new RecentSearchesController with a new repository and
 * lazy wrappers over those providers. The provider values are therefore not built until the
 * controller or the actions first ask for them.
 */
package explore.recent.injection;

import androidx.fragment.app.Fragment;

import app.explore.recent.RecentFragmentBinder;
import app.explore.recent.RecentSearchActions;
import app.explore.recent.RecentSearchRepository;
import app.explore.recent.RecentSearchesController;

import explore.viewmodel.ExploreViewModelProvider;
import explore.viewmodel.ScreenShareProvider;

import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment;

import search.viewmodel.SearchTextViewModel;

import dagger.internal.Provider;

public final class ExploreRecentComponentFactory {

  /**
   * Each call returns a new factory object that holds no state.
   */
  public static ExploreRecentComponent.Factory factory() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements ExploreRecentComponent.Factory {
    @Override
    public ExploreRecentComponent create(ExploreRecentDependencies exploreRecentDependencies,
        Fragment fragment) {
      // Either null argument makes Dagger's checkNotNull throw a NullPointerException before any
      // component state exists.
      dagger.internal.Preconditions.checkNotNull(exploreRecentDependencies);
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A fresh ExploreViewModelProvider is made for every create call, so two components never
      // share one.
      return new ExploreRecentComponentImpl(new ExploreViewModelProvider(), exploreRecentDependencies, fragment);
    }
  }

  private static final class ExploreRecentComponentImpl implements ExploreRecentComponent {
    /**
     * Passed to the switching providers so that their get can reach this component's fields and
     * createRecentSearchRepository.
     */
    private final ExploreRecentComponentImpl self = this;

    private final ExploreRecentDependencies exploreRecentDependencies;

    private final ExploreViewModelProvider exploreViewModelProvider;

    private final Fragment fragment;

    /**
     * Unscoped: every get builds a new value. It is assigned once in initialize.
     */
    private Provider<SearchTextViewModel> searchTextViewModelProvider;

    private Provider<RecentSearchActions> recentSearchActionsProvider;

    private ExploreRecentComponentImpl(ExploreViewModelProvider exploreViewModelProvider,
        ExploreRecentDependencies exploreRecentDependencies, Fragment fragment) {
      this.exploreRecentDependencies = exploreRecentDependencies;
      this.exploreViewModelProvider = exploreViewModelProvider;
      this.fragment = fragment;
      // The fields are assigned first, and the switching providers read them only later, when get
      // is called.
      initialize(exploreViewModelProvider, exploreRecentDependencies, fragment);
    }

    private RecentSearchesController createRecentSearchesController() {
      // Builds a new controller on each call. A null alert dialog factory from the dependencies
      // throws a NullPointerException. The two DoubleCheck.lazy wrappers delay the provider calls
      // until their first use, then cache the value.
      return new RecentSearchesController(createRecentSearchRepository(), dagger.internal.Preconditions.checkNotNullFromComponent(exploreRecentDependencies.getAlertDialogRxFactory()), dagger.internal.DoubleCheck.lazy(searchTextViewModelProvider), dagger.internal.DoubleCheck.lazy(recentSearchActionsProvider));
    }

    private RecentSearchRepository createRecentSearchRepository() {
      // A new repository on every call. The DAO supplied by the dependencies must not be null.
      return new RecentSearchRepository(dagger.internal.Preconditions.checkNotNullFromComponent(exploreRecentDependencies.getExploreTwoRecentSearchDao()));
    }

    private void initialize(ExploreViewModelProvider exploreViewModelProvider,
        ExploreRecentDependencies exploreRecentDependencies, Fragment fragment) {
      // The index chooses the branch in SwitchingProvider.get, so 0 and 1 must stay in step with
      // its cases.
      this.searchTextViewModelProvider = new SwitchingProvider<SearchTextViewModel>(self, 0);
      this.recentSearchActionsProvider = new SwitchingProvider<RecentSearchActions>(self, 1);
    }

    private ExploreTwoRecentFragment injectExploreTwoRecentFragment(
        ExploreTwoRecentFragment instance) {
      // Every injected fragment gets its own controller, built freshly here.
      RecentFragmentBinder.bindPresenter(instance, createRecentSearchesController());
      return instance;
    }

    @Override
    public void inject(ExploreTwoRecentFragment exploreTwoRecentFragment) {
      injectExploreTwoRecentFragment(exploreTwoRecentFragment);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ExploreRecentComponentImpl component;

      private final int index;

      SwitchingProvider(ExploreRecentComponentImpl component, int index) {
        this.component = component;
        this.index = index;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (index) {
          case 0:
          return (T) ScreenShareProvider.provideShareHandler(component.exploreViewModelProvider, component.fragment);

          case 1:
          // The actions get their own lazy over the unscoped searchTextViewModelProvider and a
          // second new repository. As a result, they and the controller each end up with separate
          // instances, not shared ones.
          return (T) new RecentSearchActions(dagger.internal.DoubleCheck.lazy(component.searchTextViewModelProvider), component.createRecentSearchRepository());

          default:
          // Only indexes 0 and 1 are ever created in initialize, so any other value means the two
          // have drifted apart.
          throw new AssertionError(index);
        }
      }
    }
  }
}
