/*
 * Connects an ExploreTwoTabsFragment to a presenter, using a fragment and an
 * ExploreTwoTabsDependencies instance that factory().create checks. The component keeps both and
 * builds a fragment provider that feeds the module's tabs view model provider. Each inject call
 * assembles a new presenter from new helper objects and from values read out of the dependencies.
 * That presenter is then assigned through the fragment's members injector.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.di;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.di.ExploreTwoFragmentModule;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoTabsViewModuleFactory;
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment;
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment_MembersInjector;
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsPresenter;
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel;
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.pagechangelistener.UserPageSwipeListener;
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.rest.RequestErrorConsumer;

@DaggerGenerated
public final class DaggerExploreTwoTabsComponent {
  private DaggerExploreTwoTabsComponent() {
  }

  public static ExploreTwoTabsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ExploreTwoTabsComponent.Factory {
    @Override
    public ExploreTwoTabsComponent create(
        ExploreTwoTabsDependencies exploreTwoTabsDependencies, Fragment fragment) {
      // A null argument throws a NullPointerException here, before the component exists.
      Preconditions.checkNotNull(exploreTwoTabsDependencies);
      Preconditions.checkNotNull(fragment);
      return new ExploreTwoTabsComponentImpl(new ExploreTwoFragmentModule(), exploreTwoTabsDependencies, fragment);
    }
  }

  private static final class ExploreTwoTabsComponentImpl implements ExploreTwoTabsComponent {
    private final ExploreTwoTabsDependencies exploreTwoTabsDependencies;

    private final ExploreTwoTabsComponentImpl exploreTwoTabsComponentImpl = this;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<ExploreTwoTabsViewModel> provideExploreTwoTabsViewModuleProvider;

    /**
     * Kept so the presenter receives the fragment itself rather than going through
     * provideFragmentProvider.
     */
    private final Fragment fragmentParam;

    private ExploreTwoTabsComponentImpl(ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
        ExploreTwoTabsDependencies exploreTwoTabsDependenciesParam,
        Fragment fragmentParam) {
      this.fragmentParam = fragmentParam;
      this.exploreTwoTabsDependencies = exploreTwoTabsDependenciesParam;
      // initialize runs inside the constructor, so both providers are set before any inject call
      // builds a presenter.
      initialize(exploreTwoFragmentModuleParam, exploreTwoTabsDependenciesParam, fragmentParam);

    }

    private void initialize(final ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
        final ExploreTwoTabsDependencies exploreTwoTabsDependenciesParam,
        final Fragment fragmentParam) {
      this.provideFragmentProvider = InstanceFactory.create(fragmentParam);
      // Not wrapped in DoubleCheck.provider, so every resolution calls the module again with the
      // same fragment.
      this.provideExploreTwoTabsViewModuleProvider = ExploreTwoFragmentModule_ProvideExploreTwoTabsViewModuleFactory.create(exploreTwoFragmentModuleParam, provideFragmentProvider);
    }

    @CanIgnoreReturnValue
    private ExploreTwoTabsFragment injectExploreTwoTabsFragment(ExploreTwoTabsFragment instance) {
      ExploreTwoTabsFragment_MembersInjector.injectPresenter(instance, createExploreTwoTabsPresenter());
      return instance;
    }

    private ExploreTwoTabsPresenter createExploreTwoTabsPresenter() {
      // ReportHelper and ExploreTwoElementsValidator are created anew for every presenter, so
      // presenters never share them. The view model arrives as a Lazy that asks the provider only
      // on first use.
      return new ExploreTwoTabsPresenter(fragmentParam, new ReportHelper(), createRequestErrorConsumer(), DoubleCheck.lazy(provideExploreTwoTabsViewModuleProvider), new ExploreTwoElementsValidator(), createUserPageSwipeListener());
    }

    private RequestErrorConsumer createRequestErrorConsumer() {
      // The context and Gson are read from the dependencies on each call. If either is null, a
      // NullPointerException is thrown instead of passing it to RequestErrorConsumer.
      return new RequestErrorConsumer(Preconditions.checkNotNullFromComponent(exploreTwoTabsDependencies.getContext()), Preconditions.checkNotNullFromComponent(exploreTwoTabsDependencies.getGson()));
    }

    private UserPageSwipeListener createUserPageSwipeListener() {
      // The listener gets its own Lazy, separate from the presenter's, so each resolves the view
      // model provider independently on first use. Whether both end up with the same view model
      // depends on the module.
      return new UserPageSwipeListener(DoubleCheck.lazy(provideExploreTwoTabsViewModuleProvider), Preconditions.checkNotNullFromComponent(exploreTwoTabsDependencies.getInnerEventsTracker()));
    }

    @Override
    public void inject(ExploreTwoTabsFragment target) {
      injectExploreTwoTabsFragment(target);
    }
  }
}
