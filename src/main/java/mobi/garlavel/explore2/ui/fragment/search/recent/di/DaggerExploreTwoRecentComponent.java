/*
 * Connects an ExploreTwoRecentFragment to a presenter, using a fragment and an
 * ExploreTwoRecentDependencies instance that factory().create receives and checks. The constructor
 * runs initialize, which chains providers in order: fragment, then the module's search view model,
 * then the DAO, then the repository, then the text grabber. Each inject call builds a new
 * presenter. The presenter takes a repository, the alert dialog factory from the dependencies, and
 * lazy handles to the view model and text grabber. The presenter is then written into the
 * fragment's field.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent.di;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.di.ExploreTwoFragmentModule;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment_MembersInjector;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentPresenter;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentRepository;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentRepository_Factory;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber_Factory;
import recentsearch.RecentSearchDao;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;

@DaggerGenerated
public final class DaggerExploreTwoRecentComponent {
  private DaggerExploreTwoRecentComponent() {
  }

  public static ExploreTwoRecentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ExploreTwoRecentComponent.Factory {
    @Override
    public ExploreTwoRecentComponent create(ExploreTwoRecentDependencies dependencies,
        Fragment fragment) {
      // Either argument being null throws a NullPointerException here, before any provider is
      // wired, so a missing fragment fails at creation rather than at first injection.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragment);
      // A new ExploreTwoFragmentModule is made for every component, so components share no module
      // instance.
      return new RecentComponentImpl(new ExploreTwoFragmentModule(), dependencies, fragment);
    }
  }

  private static final class RecentComponentImpl implements ExploreTwoRecentComponent {
    private final ExploreTwoRecentDependencies exploreTwoRecentDependencies;

    private final RecentComponentImpl recentComponentImpl = this;

    /**
     * These provider fields are assigned only in initialize, which the constructor calls, and are
     * not changed afterwards.
     */
    private Provider<Fragment> provideFragmentProvider;

    private Provider<ExploreTwoSearchViewModel> provideExploreTwoSearchViewModuleProvider;

    private Provider<RecentSearchDao> getExploreTwoRecentSearchDaoProvider;

    private Provider<ExploreTwoRecentRepository> exploreTwoRecentRepositoryProvider;

    private Provider<ExploreTwoSearchTextGrabber> exploreTwoSearchTextGrabberProvider;

    private RecentComponentImpl(ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
        ExploreTwoRecentDependencies exploreTwoRecentDependenciesParam,
        Fragment fragmentParam) {
      this.exploreTwoRecentDependencies = exploreTwoRecentDependenciesParam;
      initialize(exploreTwoFragmentModuleParam, exploreTwoRecentDependenciesParam, fragmentParam);

    }

    private void initialize(final ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
        final ExploreTwoRecentDependencies exploreTwoRecentDependenciesParam,
        final Fragment fragmentParam) {
      // The fragment passed to create becomes a provider that returns that same instance, and the
      // view model provider on the next line reads it.
      this.provideFragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideExploreTwoSearchViewModuleProvider = ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory.create(exploreTwoFragmentModuleParam, provideFragmentProvider);
      // The DAO is read from the dependencies on every get call rather than captured once, and a
      // null DAO throws.
      this.getExploreTwoRecentSearchDaoProvider = new GetExploreTwoRecentSearchDaoProvider(exploreTwoRecentDependenciesParam);
      this.exploreTwoRecentRepositoryProvider = ExploreTwoRecentRepository_Factory.create(getExploreTwoRecentSearchDaoProvider);
      // None of these providers is wrapped in DoubleCheck.provider, so the component caches
      // nothing itself. The text grabber's repository comes through
      // exploreTwoRecentRepositoryProvider, separately from the repository that
      // createExploreTwoRecentRepository builds for the presenter.
      this.exploreTwoSearchTextGrabberProvider = ExploreTwoSearchTextGrabber_Factory.create(provideExploreTwoSearchViewModuleProvider, exploreTwoRecentRepositoryProvider);
    }

    private ExploreTwoRecentPresenter createExploreTwoRecentPresenter() {
      // Runs once per inject, so each injected fragment gets a new presenter. DoubleCheck.lazy
      // resolves the view model and text grabber only on the first get and then keeps returning
      // that value. These two Lazy handles belong to this presenter alone.
      return new ExploreTwoRecentPresenter(createExploreTwoRecentRepository(), Preconditions.checkNotNullFromComponent(exploreTwoRecentDependencies.getAlertDialogRxFactory()), DoubleCheck.lazy(provideExploreTwoSearchViewModuleProvider), DoubleCheck.lazy(exploreTwoSearchTextGrabberProvider));
    }

    private ExploreTwoRecentRepository createExploreTwoRecentRepository() {
      // Builds the repository directly rather than through exploreTwoRecentRepositoryProvider. A
      // null DAO from the dependencies throws a NullPointerException.
      return new ExploreTwoRecentRepository(Preconditions.checkNotNullFromComponent(exploreTwoRecentDependencies.getExploreTwoRecentSearchDao()));
    }

    @CanIgnoreReturnValue
    private ExploreTwoRecentFragment injectExploreTwoRecentFragment(
        ExploreTwoRecentFragment instance) {
      ExploreTwoRecentFragment_MembersInjector.injectPresenter(instance, createExploreTwoRecentPresenter());
      return instance;
    }

    @Override
    public void inject(ExploreTwoRecentFragment target) {
      // Each call overwrites the fragment's presenter field with a freshly built presenter, so
      // injecting the same fragment twice replaces the first presenter.
      injectExploreTwoRecentFragment(target);
    }

    /**
     * Adapts the dependencies' DAO getter to a Provider so the repository factory can ask for the
     * DAO when it needs it.
     */
    private static final class GetExploreTwoRecentSearchDaoProvider implements Provider<RecentSearchDao> {
      private final ExploreTwoRecentDependencies exploreTwoRecentDependencies;

      GetExploreTwoRecentSearchDaoProvider(
          ExploreTwoRecentDependencies exploreTwoRecentDependenciesParam) {
        this.exploreTwoRecentDependencies = exploreTwoRecentDependenciesParam;
      }

      @Override
      public RecentSearchDao get() {
        return Preconditions.checkNotNullFromComponent(exploreTwoRecentDependencies.getExploreTwoRecentSearchDao());
      }
    }
  }
}
