/*
 * Assembles the object graph for the GDPR container screen. It builds a navigation stack
 * (Cicerone, router and navigator holder), a coordinator on that router, a tag handler, analytics
 * and two fragment builders, and forwards other objects from a GdprContainerDependencies supplied
 * by the caller. factory().create checks its three arguments and builds
 * GdprContainerComponentImpl, whose constructor wires every provider in initialize. Providers
 * wrapped in DoubleCheck hand out one instance per component, so the fragment, the tag handler and
 * getCoordinator callers share one router and one coordinator. Values taken from the dependencies
 * object are fetched, and checked for null, on each request.
 */
package mobi.garlavel.gdpr.ui.container.di;

import androidx.appcompat.app.AppCompatActivity;

import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import mobi.garlavel.core.analytics.AnalyticsTracker;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.core.navigation.NavigationModule_ProvideCiceroneFactory;
import mobi.garlavel.core.navigation.NavigationModule_ProvideNavigatorHolderFactory;
import mobi.garlavel.core.navigation.NavigationModule_ProvideRouterFactory;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.gdpr.analytics.GdprAnalytics;
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore;
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider;
import mobi.garlavel.gdpr.ui.GdprCoordinator;
import mobi.garlavel.gdpr.ui.container.GdprContainerFragment;
import mobi.garlavel.gdpr.ui.container.GdprContainerFragment_MembersInjector;
import mobi.garlavel.gdpr.utils.GdprTagHandler;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerGdprContainerComponent {
  private DaggerGdprContainerComponent() {
  }

  public static GdprContainerComponent.Factory factory() {
    // Each call returns a new stateless factory, and all state lives in the component that factory
    // creates.
    return new Factory();
  }

  private static final class Factory implements GdprContainerComponent.Factory {
    @Override
    public GdprContainerComponent create(GdprContainerDependencies dependencies,
        StateKeeper keeper, AppCompatActivity activity) {
      // Checking up front makes a missing argument fail at creation rather than when a provider is
      // first used.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(keeper);
      Preconditions.checkNotNull(activity);
      return new GdprContainerComponentImpl(dependencies, keeper, activity);
    }
  }

  private static final class GdprContainerComponentImpl implements GdprContainerComponent {
    private final GdprContainerDependencies gdprContainerDependenciesParam;

    private final GdprContainerComponentImpl gdprContainerComponentImpl = this;

    /**
     * These fields are assigned in initialize rather than at declaration because several providers
     * are built from others and must be set in dependency order.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<Cicerone<GarlaVelRouter>> ciceroneProvider;

    private Provider<GarlaVelRouter> routerProvider;

    private Provider<GdprCoordinator> coordinatorProvider;

    private Provider<ResourcesProvider> resourcesProviderProvider;

    private Provider<Function0<String>> tosLinkProvider;

    private Provider<GdprTagHandler> provideCustomTagHandlerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<GdprAnalytics> provideGdprAnalyticsProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private GdprContainerComponentImpl(GdprContainerDependencies gdprContainerDependenciesParam,
        StateKeeper keeperParam, AppCompatActivity activityParam) {
      this.gdprContainerDependenciesParam = gdprContainerDependenciesParam;
      // initialize must finish before any getter or inject call, because every provider field
      // stays null until it runs.
      initialize(gdprContainerDependenciesParam, keeperParam, activityParam);

    }

    /**
     * Builds a new DefaultFragmentFactory with a new builder set on each call, and nothing is
     * cached, so each injected fragment gets its own factory.
     */
    private DefaultFragmentFactory defaultFragmentFactory() {
      return new DefaultFragmentFactory(setOfFragmentBuilderOf());
    }

    private FragmentBuilder<?> customizeFragmentBuilder() {
      // Passes this component as the GdprContainerComponent argument, giving the builder access to
      // everything the component exposes.
      return GdprContainerModule_Companion_ProvideCustomizeFragmentBuilderFactory.provideCustomizeFragmentBuilder(this);
    }

    private FragmentBuilder<?> infoFragmentBuilder() {
      return GdprContainerModule_Companion_ProvideInfoFragmentBuilderFactory.provideInfoFragmentBuilder(this);
    }

    private Set<FragmentBuilder<?>> setOfFragmentBuilderOf() {
      // The expected size of 2 matches the two builders added, info then customize, and build
      // hands DefaultFragmentFactory a set holding both.
      return SetBuilder.<FragmentBuilder<?>>newSetBuilder(2).add(infoFragmentBuilder()).add(customizeFragmentBuilder()).build();
    }

    private void initialize(final GdprContainerDependencies gdprContainerDependenciesParam,
        final StateKeeper keeperParam, final AppCompatActivity activityParam) {
      // Order matters: Cicerone comes first, then the router derived from it, then the coordinator
      // on that router. The navigator holder, built last from the same ciceroneProvider, therefore
      // points at the same navigation stack as the router.
      this.ciceroneProvider = DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory.create());
      this.routerProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(ciceroneProvider));
      this.coordinatorProvider = DoubleCheck.provider(GdprContainerModule_Companion_ProvideGdprCoordinatorFactory.create(routerProvider));
      this.activityProvider = InstanceFactory.create(activityParam);
      // Thin adapters that read from the dependencies object on every get, with no caching.
      this.resourcesProviderProvider = new ResourcesProviderProvider(gdprContainerDependenciesParam);
      this.tosLinkProvider = new TosLinkProvider(gdprContainerDependenciesParam);
      // DoubleCheck caches the tag handler, so the activity, resources, coordinator and link
      // function captured on its first get stay fixed for the life of this component.
      this.provideCustomTagHandlerProvider = DoubleCheck.provider(GdprContainerModule_Companion_ProvideCustomTagHandlerFactory.create(activityProvider, resourcesProviderProvider, GdprContainerComponentImpl.this.coordinatorProvider, tosLinkProvider));
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(gdprContainerDependenciesParam);
      // Analytics is cached after its first build, so this path reads the AnalyticsTracker from
      // the dependencies only once.
      this.provideGdprAnalyticsProvider = DoubleCheck.provider(GdprContainerModule_Companion_ProvideGdprAnalyticsFactory.create(analyticsTrackerProvider));
      this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(ciceroneProvider));
    }

    private GdprContainerFragment injectGdprContainerFragment(GdprContainerFragment instance) {
      GdprContainerFragment_MembersInjector.injectFragmentFactory(instance, defaultFragmentFactory());
      // Scoped providers give every fragment injected by this component the same navigator holder,
      // router, coordinator and analytics, while the fragment factory is rebuilt on each call.
      GdprContainerFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      GdprContainerFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      GdprContainerFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      GdprContainerFragment_MembersInjector.injectGdprAnalytics(instance, provideGdprAnalyticsProvider.get());
      // The methods-provider function is read from the dependencies directly, not through a
      // provider, and a null result throws here instead of leaving the field null.
      GdprContainerFragment_MembersInjector.injectMGdprFragmentMethodsProvider(instance, Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getGdprFragmentMethodsProvider()));
      return instance;
    }

    @Override
    public Retrofit getRetrofit() {
      // Each forwarding getter asks the dependencies object again and throws if it returns null,
      // so this component caches none of these values.
      return Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getRetrofit());
    }

    @Override
    public CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getCoroutinesDispatchersProvider());
    }

    @Override
    public GdprStore getGdprStore() {
      return Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getGdprStore());
    }

    @Override
    public PrivacyControllerProvider getPrivacyControllerProvider() {
      return Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getPrivacyControllerProvider());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getResourcesProvider());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getStoreFactory());
    }

    @Override
    public GdprCoordinator getCoordinator() {
      // getCoordinator and getGdprCoordinator return the same scoped coordinator instance.
      return coordinatorProvider.get();
    }

    @Override
    public GdprCoordinator getGdprCoordinator() {
      return coordinatorProvider.get();
    }

    @Override
    public GdprTagHandler getGdprTagHandler() {
      // The first call builds the tag handler, which also builds the router and coordinator if
      // they do not exist yet.
      return provideCustomTagHandlerProvider.get();
    }

    @Override
    public GdprAnalytics getGdprAnalytics() {
      return provideGdprAnalyticsProvider.get();
    }

    @Override
    public void inject(GdprContainerFragment fragment) {
      injectGdprContainerFragment(fragment);
    }

    /**
     * Each adapter keeps only the dependencies reference and turns one getter into a Provider, so
     * factories that take Providers can consume values the caller owns.
     */
    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final GdprContainerDependencies gdprContainerDependenciesParam;

      ResourcesProviderProvider(GdprContainerDependencies gdprContainerDependenciesParam) {
        this.gdprContainerDependenciesParam = gdprContainerDependenciesParam;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getResourcesProvider());
      }
    }

    private static final class TosLinkProvider implements Provider<Function0<String>> {
      private final GdprContainerDependencies gdprContainerDependenciesParam;

      TosLinkProvider(GdprContainerDependencies gdprContainerDependenciesParam) {
        this.gdprContainerDependenciesParam = gdprContainerDependenciesParam;
      }

      @Override
      public Function0<String> get() {
        // Returns the Function0 itself rather than the String it produces, so the string is
        // computed only when someone invokes the function.
        return Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getTosLinkProvider());
      }
    }

    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final GdprContainerDependencies gdprContainerDependenciesParam;

      AnalyticsTrackerProvider(GdprContainerDependencies gdprContainerDependenciesParam) {
        this.gdprContainerDependenciesParam = gdprContainerDependenciesParam;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(gdprContainerDependenciesParam.getAnalyticsTracker());
      }
    }
  }
}
