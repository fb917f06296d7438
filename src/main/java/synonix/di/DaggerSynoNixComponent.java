/*
 * Builds the SynoNix component from an external dependency object and an activity. factory()
 * returns a Factory that rejects null inputs and constructs SynoNixComponentImpl, whose
 * constructor runs initialize. initialize wraps four SwitchingProviders in DoubleCheck, so the
 * Cicerone holder, router, navigator holder and premium navigator are each created once per
 * component. Fragment injection and the getters draw on those cached providers and on pass-through
 * calls to the dependencies, and each pass-through throws if a dependency returns null.
 */
package synonix.di;

import androidx.appcompat.app.AppCompatActivity;

import app.api.di.ApiClientHolderFactory;
import app.api.di.ApiFactory;
import app.api.di.ApiServiceFactory;
import app.api.di.BuilderFragmentFactory;
import app.api.di.FragmentBuilder;
import app.coroutines.DispatcherProvider;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import kotlinx.coroutines.flow.Flow;
import app.prefs2.PrefsEditor;
import app.subscription.PremiumParams;

import co.telralio.synonix.ui.container.SynoNixContainerFragment;
import co.telralio.synonix.ui.container.SynoNixContainerInjector;
import co.telralio.subscription.common.UserPremiumParams;

import premium.navigation.PremiumScreensNavigator;

import mobi.garlavel.core.resources.ResourcesProvider;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Cicerone;

import store.StoreFactory;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSynoNixComponent {

  public static SynoNixComponent2.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SynoNixComponent2.Factory {
    @Override
    public SynoNixComponent2 create(SynoNixDependencies dependencies,
        AppCompatActivity activity) {
      dagger.internal.Preconditions.checkNotNull(dependencies);
      dagger.internal.Preconditions.checkNotNull(activity);
      return new SynoNixComponentImpl(dependencies, activity);
    }
  }

  private static final class SynoNixComponentImpl implements SynoNixComponent2 {
    private final SynoNixDependencies dependencies;

    private final AppCompatActivity activity;

    /**
     * This self-reference is handed to the SwitchingProviders and to sessionModule so they can
     * reach this component's fields and providers.
     */
    private final SynoNixComponentImpl synoNixComponentImpl = this;

    private dagger.internal.Provider<Cicerone<GarlaVelRouter>> routerHolderProvider;

    private dagger.internal.Provider<GarlaVelRouter> routerProvider;

    private dagger.internal.Provider<PremiumScreensNavigator> premiumScreensNavigatorProvider;

    private dagger.internal.Provider<NavigatorHolder> navigatorHolderProvider;

    private SynoNixComponentImpl(SynoNixDependencies dependencies, AppCompatActivity activity) {

      this.dependencies = dependencies;
      this.activity = activity;
      initialize(dependencies, activity);

    }

    /**
     * This is not cached: each call builds a new factory around a newly assembled set of fragment
     * builders.
     */
    private BuilderFragmentFactory builderFragmentFactory(
        ) {
      return new BuilderFragmentFactory(fragmentBuilders());
    }

    /**
     * get() on each provider reads the other provider fields only when it is called. The order of
     * these assignments is therefore free, but all of them must be set before the first get().
     */
    private void initialize(SynoNixDependencies dependencies, AppCompatActivity activity) {
      // DoubleCheck memoizes the first result under a lock, so later get() calls return the same
      // object.
      this.routerHolderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Cicerone<GarlaVelRouter>>(synoNixComponentImpl, 2));
      this.routerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<GarlaVelRouter>(synoNixComponentImpl, 1));
      this.premiumScreensNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PremiumScreensNavigator>(synoNixComponentImpl, 0));
      this.navigatorHolderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NavigatorHolder>(synoNixComponentImpl, 3));
    }

    @Override
    public void inject(SynoNixContainerFragment fragment) {
      injectSynoNixContainerFragment(fragment);
    }

    private SynoNixContainerFragment injectSynoNixContainerFragment(
        SynoNixContainerFragment instance) {
      // Each injection gets a new BuilderFragmentFactory, while the next three values are the
      // cached scoped instances.
      SynoNixContainerInjector.injectNavigator(instance, builderFragmentFactory());
      // On the first injection this runs id 3, which creates the Cicerone through id 2. The router
      // fetched next (id 1) reuses that cached Cicerone, so the navigator holder and the router
      // share one Cicerone.
      SynoNixContainerInjector.injectEventBus(instance, navigatorHolderProvider.get());
      SynoNixContainerInjector.injectRouter(instance, routerProvider.get());
      SynoNixContainerInjector.injectFeature(instance, premiumScreensNavigatorProvider.get());
      return instance;
    }

    @Override
    public PrefsEditor getBillingProvider() {
      // checkNotNullFromComponent throws if the dependency returns null, so a missing binding
      // fails here rather than later.
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumPaymentsProvider());
    }

    @Override
    public PremiumParams getPremiumProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserPremiumInfoProvider());
    }

    @Override
    public Flow<UserPremiumParams> userPremiumParamsFlow() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserPremiumParamsHolder());
    }

    @Override
    public PremiumScreensNavigator getSubscriptionProvider() {
      // This returns the same cached navigator that was injected into the container fragment.
      return premiumScreensNavigatorProvider.get();
    }

    @Override
    public DispatcherProvider getCoroutinesDispatchersProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
    }

    private FragmentBuilder<?> featureModuleProvider() {
      return FeatureModuleFactory.featureModule(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppLorvoTecContainerBuilderProvider()));
    }

    private FragmentBuilder<?> settingsModuleProvider() {
      return SettingsModuleFactory.settingsModule(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getTelmeViaContainerBuilderProvider()));
    }

    private FragmentBuilder<?> sessionModuleProvider() {
      // The component itself is passed, so the session builder can reach the component's own
      // bindings.
      return SessionModuleFactory.sessionModule(synoNixComponentImpl);
    }

    private FragmentBuilder<?> filterModuleProvider() {
      return FilterModuleFactory.filterModule(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getGarviVoChangerContainerBuilderProvider()));
    }

    private Set<FragmentBuilder<?>> fragmentBuilders() {
      // The set has an initial capacity of four and holds the session, feature, filter and
      // settings builders, created fresh on every call.
      return dagger.internal.SetBuilder.<FragmentBuilder<?>>newSetBuilder(4).add(sessionModuleProvider()).add(featureModuleProvider()).add(filterModuleProvider()).add(settingsModuleProvider()).build();
    }

    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SynoNixComponentImpl synoNixComponentImpl;

      private final int id;

      SwitchingProvider(SynoNixComponentImpl synoNixComponentImpl, int id) {
        this.synoNixComponentImpl = synoNixComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks the binding: 0 premium navigator, 1 router, 2 Cicerone holder, 3 navigator
        // holder. initialize creates only ids 0 to 3, so the default branch signals an unexpected
        // id.
        switch (id) {
          case 0:
          // The arguments follow the parameter order of CoordinatorFactory.coordinator: the
          // activity, the cached router, then five objects from the dependencies, each checked for
          // null.
          return (T) CoordinatorFactory.coordinator(synoNixComponentImpl.activity, synoNixComponentImpl.routerProvider.get(), dagger.internal.Preconditions.checkNotNullFromComponent(synoNixComponentImpl.dependencies.getSynoNixNavigation()), dagger.internal.Preconditions.checkNotNullFromComponent(synoNixComponentImpl.dependencies.getVelvoNixDialogStarter()), dagger.internal.Preconditions.checkNotNullFromComponent(synoNixComponentImpl.dependencies.getAppLorvoTecScreenProvider()), dagger.internal.Preconditions.checkNotNullFromComponent(synoNixComponentImpl.dependencies.getGarviVoChangerScreenProvider()), dagger.internal.Preconditions.checkNotNullFromComponent(synoNixComponentImpl.dependencies.getTelmeViaScreenProvider()));

          case 1:
          // Built from the cached Cicerone, so every router here comes from that one holder.
          return (T) ApiFactory.provideApi(synoNixComponentImpl.routerHolderProvider.get());

          case 2:
          return (T) ApiClientHolderFactory.provideClientHolder();

          case 3:
          return (T) ApiServiceFactory.provideService(synoNixComponentImpl.routerHolderProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
