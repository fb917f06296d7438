/*
 * Builds and injects the object graph for an elements screen from three caller inputs: an external
 * dependencies interface, the hosting fragment and its activity. A caller obtains a factory, calls
 * create once per screen, and then calls inject on the fragment. The component wires providers in
 * a fixed order during construction. Some are single-instance per component, which lets the
 * fragment and its presenter share the same player holder, player tracker and requester.
 * Everything else is either rebuilt on each request or read again from the dependencies.
 */
package mobi.garlavel.explore2.ui.fragment.element.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoElementsViewModuleFactory;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoTabsViewModuleFactory;
import mobi.garlavel.explore2.ui.element.ContentListTransformer;
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction;
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator;
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator;
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator_Factory;
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper;
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper_Factory;
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer;
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer_Factory;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment_MembersInjector;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsPresenter;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoFilterAndSortPresenter;
import mobi.garlavel.explore2.ui.fragment.element.TabsDataProvider;
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester;
import mobi.garlavel.explore2.ui.fragment.main.di.ExploreTwoModule_ProvideExploreTwoRequesterFactory;
import mobi.garlavel.explore2.ui.fragment.main.di.ExploreTwoModule_ProvideTabsDataProviderFactory;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentRepository;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel;
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder;
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder_Factory;
import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller_Factory;
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.helpers.ReportHelper_Factory;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.RequestErrorConsumer_Factory;

/**
 * One instance of this class holds the providers for one fragment; nothing is shared between
 * separate component instances.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerExploreTwoElementsComponent {
  // Never instantiated; the static factory method is the only entry point.
  private DaggerExploreTwoElementsComponent() {
  }

  // Each call returns a new stateless factory, so callers may keep it or ask again.
  public static ExploreTwoElementsComponent.Factory factory() {
    return new Factory();
  }

  // Turns the three runtime inputs into a component, creating a fresh module object for each
  // component.
  private static final class Factory implements ExploreTwoElementsComponent.Factory {
    @Override
    public ExploreTwoElementsComponent create(ExploreTwoElementsDependencies dependencies,
        Fragment fragment, AppCompatActivity activity) {
      // All three inputs are required; a null here fails with NullPointerException before any
      // provider is wired.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(activity);
      // The module is created here rather than passed in, so callers cannot supply their own
      // module instance.
      return new ExploreTwoElementsComponentImpl(new ExploreTwoFragmentModule(), dependencies, fragment, activity);
    }
  }

  // Owns every provider for one screen; scoped providers cache their first result for the lifetime
  // of this object.
  private static final class ExploreTwoElementsComponentImpl implements ExploreTwoElementsComponent {
    /**
     * Kept to pass straight to the presenter constructor; provider-based consumers use
     * fragmentProvider instead.
     */
    private final Fragment fragment;

    /**
     * Source of all external services; it is queried lazily, each time a dependent object is
     * built, not copied up front.
     */
    private final ExploreTwoElementsDependencies exploreTwoElementsDependencies;

    private final ExploreTwoElementsComponentImpl exploreTwoElementsComponentImpl = this;

    /**
     * Reads the dependency again on each get, with no caching at this level.
     */
    private Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

    private Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProvider;

    /**
     * Wrapped in DoubleCheck.provider, so the first get creates the holder and every later get
     * returns that same object.
     */
    private Provider<ExploreSinglePlayerHolder> exploreSinglePlayerHolderProvider;

    /**
     * Hands back the fragment passed to create; it is the input to every module view-model
     * factory.
     */
    private Provider<Fragment> fragmentProvider;

    /**
     * Unscoped, so each get goes back through the module method.
     */
    private Provider<ExploreTwoTabsViewModel> provideExploreTwoTabsViewModelProvider;

    private Provider<ExploreTwoSearchTabsViewModel> provideExploreTwoSearchTabsViewModelProvider;

    private Provider<TabsDataProvider> provideTabsDataProvider;

    /**
     * Unscoped as well; presenters reach it through DoubleCheck.lazy, so each Lazy resolves it at
     * most once, but two separate Lazy wrappers may each call the module.
     */
    private Provider<ExploreTwoElementsViewModel> provideExploreTwoElementsViewModelProvider;

    private Provider<ExploreTwoSearchViewModel> provideExploreTwoSearchViewModelProvider;

    /**
     * Scoped, so the request error consumer and the presenter receive the same report helper.
     */
    private Provider<ExploreTwoReportHelper> exploreTwoReportHelperProvider;

    private Provider<Context> contextProvider;

    private Provider<Gson> gsonProvider;

    private Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

    private Provider<RequestErrorConsumer> requestErrorConsumerProvider;

    private Provider<ExploreTwoRequestErrorConsumer> exploreTwoRequestErrorConsumerProvider;

    /**
     * Scoped requester combining the fragment, the report helper, the error consumer and both the
     * search and elements view models.
     */
    private Provider<ExploreTwoRequester> provideExploreTwoRequesterProvider;

    /**
     * Scoped, so the fragment's diller field and the presenter's diller argument are one object.
     */
    private Provider<ActivePlayerDiller> activePlayerDillerProvider;

    /**
     * Hands back the activity passed to create; only the user navigator uses it.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<NavigationControllerProxy> navigationControllerProxyProvider;

    /**
     * Scoped; built on first get from the activity and the navigation proxy.
     */
    private Provider<UserNavigator> userNavigatorProvider;

    private ExploreTwoElementsComponentImpl(ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
        ExploreTwoElementsDependencies exploreTwoElementsDependenciesParam, Fragment fragmentParam,
        AppCompatActivity activityParam) {
      this.fragment = fragmentParam;
      this.exploreTwoElementsDependencies = exploreTwoElementsDependenciesParam;
      // initialize must run in the constructor, because inject and the helper builders below read
      // the provider fields it assigns.
      initialize(exploreTwoFragmentModuleParam, exploreTwoElementsDependenciesParam, fragmentParam, activityParam);
    }

    /**
     * Builds a new navigator on every call, fetching the navigation proxy and both feed criteria
     * fresh from the dependencies.
     */
    private ContentTailsNavigator contentTailsNavigator() {
      return new ContentTailsNavigator(Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getNavigationControllerProxy()), Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getVerticalFeedCriterion()), Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getHorizontalFeedCriterion()));
    }

    /**
     * Creates a new presenter on each call. The tabs, elements and search view models are passed
     * as Lazy, so they are resolved only when the presenter first uses them. The report helper,
     * requester, player holder, diller and user navigator come from scoped providers and are
     * shared. The validator and list transformer are new objects each time.
     */
    private ExploreTwoElementsPresenter exploreTwoElementsPresenter() {
      return new ExploreTwoElementsPresenter(fragment, DoubleCheck.lazy((Provider) provideTabsDataProvider), DoubleCheck.lazy((Provider) provideExploreTwoElementsViewModelProvider), DoubleCheck.lazy((Provider) provideExploreTwoSearchViewModelProvider), exploreTwoReportHelperProvider.get(), new ExploreTwoElementsValidator(), provideExploreTwoRequesterProvider.get(), exploreSinglePlayerHolderProvider.get(), activePlayerDillerProvider.get(), contentTailsNavigator(), userNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getUserAvatarLoader()), Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getInnerEventsTracker()), exploreTwoSearchTextGrabber(), Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getExploreDeeplinkNavigator()), Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getNavigationControllerProxy()), openChatInteraction(), new ContentListTransformer());
    }

    /**
     * Collects the four chat-related services from the dependencies into a new interaction object
     * for each presenter.
     */
    private OpenChatInteraction openChatInteraction() {
      return new OpenChatInteraction(Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getAuthSessionManager()), Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getChatScreenNavigator()), Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getRxActivityResultManager()), Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getNewMessengerNavigator()));
    }

    /**
     * Gets its own Lazy view-model wrapper, distinct from the presenter's, but it resolves through
     * the same module provider.
     */
    private ExploreTwoFilterAndSortPresenter exploreTwoFilterAndSortPresenter() {
      return new ExploreTwoFilterAndSortPresenter(Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getAlertDialogRxFactory()), DoubleCheck.lazy((Provider) provideExploreTwoElementsViewModelProvider));
    }

    /**
     * A new repository over the recent-search DAO each time; the DAO itself is whatever the
     * dependencies return.
     */
    private ExploreTwoRecentRepository exploreTwoRecentRepository() {
      return new ExploreTwoRecentRepository(Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getExploreTwoRecentSearchDao()));
    }

    /**
     * Pairs a lazy search view model with a fresh recent repository; it is built as part of each
     * presenter.
     */
    private ExploreTwoSearchTextGrabber exploreTwoSearchTextGrabber() {
      return new ExploreTwoSearchTextGrabber(DoubleCheck.lazy((Provider) provideExploreTwoSearchViewModelProvider), exploreTwoRecentRepository());
    }

    /**
     * Order matters: each create call receives the current value of the provider fields it depends
     * on. Moving a line above the fields it reads would pass null and break that provider's get
     * later.
     */
    private void initialize(ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
        final ExploreTwoElementsDependencies exploreTwoElementsDependenciesParam,
        Fragment fragmentParam, AppCompatActivity activityParam) {
      // Adapter providers such as this one forward to the dependencies interface and fail with
      // NullPointerException if it returns null.
      this.exoPlayerFactoryProvider = new ExoPlayerFactoryProvider(exploreTwoElementsDependenciesParam);
      this.exploreTwoSimpleCacheProvider = new ExploreTwoSimpleCacheProviderProvider(exploreTwoElementsDependenciesParam);
      // Both of its inputs are assigned on the two lines above, as the ordering rule requires.
      this.exploreSinglePlayerHolderProvider = DoubleCheck.provider(ExploreSinglePlayerHolder_Factory.create(exoPlayerFactoryProvider, exploreTwoSimpleCacheProvider));
      // InstanceFactory wraps the already-checked fragment; its get always returns that same
      // object.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Assigned together with the search-tabs provider before provideTabsDataProvider, which
      // takes both as inputs.
      this.provideExploreTwoTabsViewModelProvider = ExploreTwoFragmentModule_ProvideExploreTwoTabsViewModuleFactory.create(exploreTwoFragmentModuleParam, fragmentProvider);
      this.provideExploreTwoSearchTabsViewModelProvider = ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory.create(exploreTwoFragmentModuleParam, fragmentProvider);
      // The tabs data provider reads the fragment and both tab view models, so it can only be
      // wired after those three.
      this.provideTabsDataProvider = ExploreTwoModule_ProvideTabsDataProviderFactory.create(fragmentProvider, provideExploreTwoTabsViewModelProvider, provideExploreTwoSearchTabsViewModelProvider);
      this.provideExploreTwoElementsViewModelProvider = ExploreTwoFragmentModule_ProvideExploreTwoElementsViewModuleFactory.create(exploreTwoFragmentModuleParam, fragmentProvider);
      this.provideExploreTwoSearchViewModelProvider = ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory.create(exploreTwoFragmentModuleParam, fragmentProvider);
      // The report helper is built from a base report helper factory, and scoping ensures only one
      // is created per component.
      this.exploreTwoReportHelperProvider = DoubleCheck.provider(ExploreTwoReportHelper_Factory.create(ReportHelper_Factory.create()));
      this.contextProvider = new ContextProvider(exploreTwoElementsDependenciesParam);
      this.gsonProvider = new GsonProvider(exploreTwoElementsDependenciesParam);
      this.garlaVelAppFeaturesHelperProvider = new GarlaVelAppFeaturesHelperProvider(exploreTwoElementsDependenciesParam);
      // Unscoped: each get builds a new RequestErrorConsumer from the context and Gson read at
      // that moment.
      this.requestErrorConsumerProvider = RequestErrorConsumer_Factory.create(contextProvider, gsonProvider);
      this.exploreTwoRequestErrorConsumerProvider = ExploreTwoRequestErrorConsumer_Factory.create(exploreTwoReportHelperProvider, requestErrorConsumerProvider);
      // Needs the report helper, the error consumer and both view-model providers, so it is the
      // last of the request chain. Because it is scoped, only one requester exists per component.
      this.provideExploreTwoRequesterProvider = DoubleCheck.provider(ExploreTwoModule_ProvideExploreTwoRequesterFactory.create(fragmentProvider, exploreTwoReportHelperProvider, exploreTwoRequestErrorConsumerProvider, provideExploreTwoSearchViewModelProvider, provideExploreTwoElementsViewModelProvider));
      this.activePlayerDillerProvider = DoubleCheck.provider(ActivePlayerDiller_Factory.create());
      // Wrapped as a provider so the scoped user navigator can read the activity without holding
      // the raw parameter.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.navigationControllerProxyProvider = new NavigationControllerProxyProvider(exploreTwoElementsDependenciesParam);
      // Wired last because it depends on the activity and navigation providers from the two lines
      // above.
      this.userNavigatorProvider = DoubleCheck.provider(UserNavigator_Factory.create(activityProvider, navigationControllerProxyProvider));
    }

    /**
     * Sets the fragment's four injected members and returns the same instance so callers may chain
     * or ignore it.
     */
    @CanIgnoreReturnValue
    private ExploreTwoElementsFragment injectExploreTwoElementsFragment(
        ExploreTwoElementsFragment instance) {
      // Same holder object that the presenter built on the next line receives, through the scoped
      // provider.
      ExploreTwoElementsFragment_MembersInjector.injectPlayerHolder(instance, exploreSinglePlayerHolderProvider.get());
      // Each inject call builds a new presenter and filter presenter, so injecting twice replaces
      // them with new objects.
      ExploreTwoElementsFragment_MembersInjector.injectPresenter(instance, exploreTwoElementsPresenter());
      ExploreTwoElementsFragment_MembersInjector.injectFilterAndSortPresenter(instance, exploreTwoFilterAndSortPresenter());
      // Repeated get on the scoped provider, so this matches the diller given to the presenter.
      ExploreTwoElementsFragment_MembersInjector.injectDiller(instance, activePlayerDillerProvider.get());
      return instance;
    }

    /**
     * Caller entry point; the fragment passed here need not be the fragment given to create,
     * though the presenter is built with that one.
     */
    @Override
    public void inject(ExploreTwoElementsFragment fragment) {
      injectExploreTwoElementsFragment(fragment);
    }

    /**
     * Adapter exposing one dependency getter as a Provider so the factory API can consume it.
     */
    private static final class ExoPlayerFactoryProvider implements Provider<ExoPlayerFactory> {
      private final ExploreTwoElementsDependencies exploreTwoElementsDependencies;

      ExoPlayerFactoryProvider(ExploreTwoElementsDependencies exploreTwoElementsDependenciesParam) {
        this.exploreTwoElementsDependencies = exploreTwoElementsDependenciesParam;
      }

      @Override
      public ExoPlayerFactory get() {
        // Calls the dependencies on every get, so whatever the getter returns at that moment is
        // used.
        return Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getExoPlayerFactory());
      }
    }

    /**
     * Same forwarding pattern, for the cache provider consumed only by the scoped player holder.
     */
    private static final class ExploreTwoSimpleCacheProviderProvider implements Provider<ExploreTwoSimpleCacheProvider> {
      private final ExploreTwoElementsDependencies exploreTwoElementsDependencies;

      ExploreTwoSimpleCacheProviderProvider(
          ExploreTwoElementsDependencies exploreTwoElementsDependenciesParam) {
        this.exploreTwoElementsDependencies = exploreTwoElementsDependenciesParam;
      }

      @Override
      public ExploreTwoSimpleCacheProvider get() {
        return Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getExploreTwoSimpleCacheProvider());
      }
    }

    /**
     * Forwards the context used by each new RequestErrorConsumer.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ExploreTwoElementsDependencies exploreTwoElementsDependencies;

      ContextProvider(ExploreTwoElementsDependencies exploreTwoElementsDependenciesParam) {
        this.exploreTwoElementsDependencies = exploreTwoElementsDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getContext());
      }
    }

    /**
     * Forwards the Gson instance used by each new RequestErrorConsumer.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final ExploreTwoElementsDependencies exploreTwoElementsDependencies;

      GsonProvider(ExploreTwoElementsDependencies exploreTwoElementsDependenciesParam) {
        this.exploreTwoElementsDependencies = exploreTwoElementsDependenciesParam;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getGson());
      }
    }

    /**
     * Same forwarding pattern for the app features helper; get reads the dependency anew on each
     * call.
     */
    private static final class GarlaVelAppFeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
      private final ExploreTwoElementsDependencies exploreTwoElementsDependencies;

      GarlaVelAppFeaturesHelperProvider(
          ExploreTwoElementsDependencies exploreTwoElementsDependenciesParam) {
        this.exploreTwoElementsDependencies = exploreTwoElementsDependenciesParam;
      }

      @Override
      public GarlaVelAppFeaturesHelper get() {
        return Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getGarlaVelAppFeaturesHelper());
      }
    }

    /**
     * Feeds the user navigator. The other navigators read the same getter directly rather than
     * through this provider.
     */
    private static final class NavigationControllerProxyProvider implements Provider<NavigationControllerProxy> {
      private final ExploreTwoElementsDependencies exploreTwoElementsDependencies;

      NavigationControllerProxyProvider(
          ExploreTwoElementsDependencies exploreTwoElementsDependenciesParam) {
        this.exploreTwoElementsDependencies = exploreTwoElementsDependenciesParam;
      }

      @Override
      public NavigationControllerProxy get() {
        return Preconditions.checkNotNullFromComponent(exploreTwoElementsDependencies.getNavigationControllerProxy());
      }
    }
  }
}
