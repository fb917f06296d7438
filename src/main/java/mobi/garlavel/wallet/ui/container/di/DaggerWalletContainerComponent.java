/*
 * Builds the dependency graph for the wallet container screen on top of an externally supplied
 * WalletContainerDependencies, a StateKeeper and the hosting activity. factory() returns a Factory
 * whose create null-checks those inputs and builds WalletContainerComponentImpl, whose constructor
 * wires its providers in initialize before anything else can use them. Navigation objects, the
 * coordinator and the custom tag handler are cached once per component, while most other getters
 * forward straight to the dependencies object with a null check on each call. Injection into
 * WalletContainerFragment goes through the static helpers of
 * WalletContainerFragment_MembersInjector, and the fragment factory it injects is built from six
 * fragment builders that each receive this component.
 */
package mobi.garlavel.wallet.ui.container.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import app.prefs2.PrefsEditor;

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

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.copy.CopyManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.core.navigation.NavigationModule_ProvideCiceroneFactory;
import mobi.garlavel.core.navigation.NavigationModule_ProvideNavigatorHolderFactory;
import mobi.garlavel.core.navigation.NavigationModule_ProvideRouterFactory;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider;
import mobi.garlavel.util.LegalData;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.domain.repository.WalletRepository;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.shared.StoreAskPushManager;
import mobi.garlavel.wallet.shared.UserPremiumStatus;
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.container.WalletContainerFragment;
import mobi.garlavel.wallet.ui.container.WalletContainerFragment_MembersInjector;
import mobi.garlavel.wallet.utils.CustomTagHandler;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerWalletContainerComponent {
  private DaggerWalletContainerComponent() {
  }

  /**
   * Each call returns a new stateless Factory; components created from it share nothing with one
   * another, so two components get separate Cicerone, router and coordinator instances.
   */
  public static WalletContainerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WalletContainerComponent.Factory {
    @Override
    public WalletContainerComponent create(WalletContainerDependencies walletContainerDependencies,
        StateKeeper stateKeeper, AppCompatActivity appCompatActivity) {
      // Any null argument throws NullPointerException here, so a component is never created with a
      // null input.
      Preconditions.checkNotNull(walletContainerDependencies);
      Preconditions.checkNotNull(stateKeeper);
      Preconditions.checkNotNull(appCompatActivity);
      return new WalletContainerComponentImpl(walletContainerDependencies, stateKeeper, appCompatActivity);
    }
  }

  private static final class WalletContainerComponentImpl implements WalletContainerComponent {
    private final WalletContainerDependencies walletContainerDependencies;

    /**
     * Self-reference handed to the fragment builder module methods, so each builder can pull its
     * dependencies from this component through the WalletContainerComponent interface.
     */
    private final WalletContainerComponentImpl walletContainerComponentImpl = this;

    /**
     * Scoped through DoubleCheck in initialize, so one Cicerone exists per component and both the
     * router and the navigator holder are derived from it.
     */
    private Provider<Cicerone<GarlaVelRouter>> ciceroneProvider;

    private Provider<GarlaVelRouter> routerProvider;

    private Provider<PremiumProfileScreenProvider> premiumProfileScreenProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<WalletCoordinator> walletCoordinatorProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<CustomTagHandler> customTagHandlerProvider;

    private Provider<NavigatorHolder> navigatorHolderProvider;

    private WalletContainerComponentImpl(
        WalletContainerDependencies walletContainerDependenciesParam, StateKeeper stateKeeper,
        AppCompatActivity appCompatActivityParam) {
      this.walletContainerDependencies = walletContainerDependenciesParam;
      initialize(walletContainerDependenciesParam, stateKeeper, appCompatActivityParam);
    }

    /**
     * Not cached: each call rebuilds all six fragment builders and wraps them in a new
     * DefaultFragmentFactory, so every injected fragment gets its own factory instance.
     */
    private DefaultFragmentFactory defaultFragmentFactory() {
      return new DefaultFragmentFactory(fragmentBuilders());
    }

    private void initialize(final WalletContainerDependencies walletContainerDependencies,
        final StateKeeper stateKeeperParam, final AppCompatActivity appCompatActivityParam) {
      // Order matters: each create call captures the current value of the provider fields passed
      // to it. ciceroneProvider must therefore be assigned before the router and navigator holder
      // providers, and the router, premium, auth and activity providers before the coordinator.
      // Moving a line up would capture null.
      this.ciceroneProvider = DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory.create());
      // DoubleCheck caches the first result, so every router request in this component returns the
      // same router bound to the single Cicerone.
      this.routerProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(ciceroneProvider));
      // Not cached: each get asks the dependencies object again.
      this.premiumProfileScreenProvider = new PremiumProfileScreenProviderSource(walletContainerDependencies);
      this.authManagerProvider = new AuthManagerProvider(walletContainerDependencies);
      // Wraps the activity passed to the factory; every get returns that same instance.
      this.activityProvider = InstanceFactory.create(appCompatActivityParam);
      // Cached per component, so the coordinator injected into the fragment, the one returned by
      // getWalletCoordinator and the one reached by the custom tag handler are the same object.
      this.walletCoordinatorProvider = DoubleCheck.provider(WalletContainerModule_ProvideWalletCoordinatorFactory.create(routerProvider, premiumProfileScreenProvider, authManagerProvider, activityProvider));
      this.resourcesProvider = new ResourcesProviderSource(walletContainerDependencies);
      // Assigned after the coordinator provider because it depends on it, along with the activity
      // and resources providers.
      this.customTagHandlerProvider = DoubleCheck.provider(WalletContainerModule_ProvideCustomTagHandlerFactory.create(activityProvider, resourcesProvider, walletCoordinatorProvider));
      // Shares ciceroneProvider with the router, so the navigator holder and the router come from
      // the same Cicerone instance.
      this.navigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(ciceroneProvider));
    }

    private WalletContainerFragment injectWalletContainerFragment(
        WalletContainerFragment instance) {
      // The fragment factory is built here on each injection, while the navigator holder, router
      // and coordinator come from the cached providers.
      WalletContainerFragment_MembersInjector.injectFragmentFactory(instance, defaultFragmentFactory());
      WalletContainerFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
      WalletContainerFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      WalletContainerFragment_MembersInjector.injectCoordinator(instance, walletCoordinatorProvider.get());
      // Read straight from the dependencies object without a provider; if it returns null,
      // checkNotNullFromComponent throws NullPointerException and injection stops with the earlier
      // fields already set.
      WalletContainerFragment_MembersInjector.injectWalletNavigationProvider(instance, Preconditions.checkNotNullFromComponent(walletContainerDependencies.getWalletNavigation()));
      return instance;
    }

    private FragmentBuilder<?> filteredOrdersFragmentBuilder() {
      return FragmentBuildersModule_ProvideFilteredOrdersFragmentBuilderFactory.provideFilteredOrdersFragmentBuilder(walletContainerComponentImpl);
    }

    private FragmentBuilder<?> giveawayContainerFragmentBuilder() {
      return FragmentBuildersModule_ProvideGiveawayContainerFragmentBuilderFactory.provideGiveawayContainerFragmentBuilder(walletContainerComponentImpl);
    }

    private FragmentBuilder<?> howToGetCoinsFragmentBuilder() {
      return FragmentBuildersModule_ProvideHowToGetCoinsFragmentBuilderFactory.provideHowToGetCoinsFragmentBuilder(walletContainerComponentImpl);
    }

    private FragmentBuilder<?> marketFragmentBuilder() {
      // Only the market builder also takes the ResourcesProvider, and it reads it from the
      // dependencies object on each call instead of through resourcesProvider.
      return FragmentBuildersModule_ProvideMarketFragmentBuilderFactory.provideMarketFragmentBuilder(walletContainerComponentImpl, Preconditions.checkNotNullFromComponent(walletContainerDependencies.getResourcesProvider()));
    }

    private FragmentBuilder<?> promocodeFragmentBuilder() {
      return FragmentBuildersModule_ProvidePromocodeFragmentBuilderFactory.providePromocodeFragmentBuilder(walletContainerComponentImpl);
    }

    private FragmentBuilder<?> transactionsFragmentBuilder() {
      return FragmentBuildersModule_ProvideTransactionsFragmentBuilderFactory.provideTransactionsFragmentBuilder(walletContainerComponentImpl);
    }

    private Set<FragmentBuilder<?>> fragmentBuilders() {
      // Six builders with a size hint of six; since the result is a Set, builders that compare
      // equal would collapse into one entry.
      return SetBuilder.<FragmentBuilder<?>>newSetBuilder(6).add(promocodeFragmentBuilder()).add(transactionsFragmentBuilder()).add(howToGetCoinsFragmentBuilder()).add(filteredOrdersFragmentBuilder()).add(marketFragmentBuilder()).add(giveawayContainerFragmentBuilder()).build();
    }

    @Override
    public AuthManager getAuthManager() {
      // Like most getters below, this forwards to the dependencies object on every call and throws
      // NullPointerException if it returns null; nothing is cached.
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getAuthManager());
    }

    @Override
    public BalanceStore getBalanceStore() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getBalanceStore());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getContext());
    }

    @Override
    public CopyManager getCopyManager() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getCopyManager());
    }

    @Override
    public CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public CustomTagHandler getCustomTagHandler() {
      // Returns the per-component cached tag handler rather than asking the dependencies object.
      return customTagHandlerProvider.get();
    }

    @Override
    public LegalData getLegalData() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getLegalData());
    }

    @Override
    public MarketStore getMarketStore() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getMarketStore());
    }

    @Override
    public NotificationManagerCompat getNotificationManager() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getNotificationManager());
    }

    /**
     * A primitive boolean cannot be null, so it is returned without the null check the other
     * forwarding getters use.
     */
    @Override
    public boolean getOnWalletOnboardingEnabled() {
      return walletContainerDependencies.getOnWalletOnboardingEnabled();
    }

    @Override
    public PrefsEditor getPrefsEditor() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getPrefsEditor());
    }

    @Override
    public PremiumProfileScreenProvider getPremiumProfileScreenProvider() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getPremiumProfileScreenProvider());
    }

    @Override
    public WalletRepository getRepository() {
      // Same source as getWalletRepository: both names return whatever getWalletRepository on the
      // dependencies object returns.
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getWalletRepository());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getResourcesProvider());
    }

    @Override
    public Retrofit getRetrofit() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getRetrofit());
    }

    @Override
    public WalletRewardedAdApi getRewardedAdApi() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getRewardedAdApi());
    }

    @Override
    public StoreAskPushManager getStoreAskPushManager() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getStoreAskPushManager());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getStoreFactory());
    }

    @Override
    public Flow<UserPremiumStatus> getUserPremiumFlow() {
      // Reads the same dependency method as isUserStatusPremiumFlow below; the interface exposes
      // it under two names.
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.isUserStatusPremiumFlow());
    }

    @Override
    public WalletAnalytics getWalletAnalytics() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getWalletAnalytics());
    }

    @Override
    public WalletCoordinator getWalletCoordinator() {
      return walletCoordinatorProvider.get();
    }

    @Override
    public WalletRepository getWalletRepository() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getWalletRepository());
    }

    @Override
    public WalletRewardedAdApi getWalletRewardedAdApi() {
      // Alias of getRewardedAdApi: both forward to the same dependency method.
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getRewardedAdApi());
    }

    @Override
    public Flow<UserPremiumStatus> isUserStatusPremiumFlow() {
      return Preconditions.checkNotNullFromComponent(walletContainerDependencies.isUserStatusPremiumFlow());
    }

    @Override
    public void inject(WalletContainerFragment walletContainerFragment) {
      // Must run before the fragment reads any injected field; the instance returned by the helper
      // is discarded here.
      injectWalletContainerFragment(walletContainerFragment);
    }

    /**
     * Adapts a dependency getter to Provider so it can feed other factories; each get re-queries
     * the dependencies object and checks for null, with no caching.
     */
    private static final class PremiumProfileScreenProviderSource implements Provider<PremiumProfileScreenProvider> {
      private final WalletContainerDependencies walletContainerDependencies;

      PremiumProfileScreenProviderSource(WalletContainerDependencies walletContainerDependencies) {
        this.walletContainerDependencies = walletContainerDependencies;
      }

      @Override
      public PremiumProfileScreenProvider get() {
        return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getPremiumProfileScreenProvider());
      }
    }

    /**
     * Same pattern for AuthManager: it is queried anew on each get and never cached, and the
     * coordinator factory reads it through this adapter.
     */
    private static final class AuthManagerProvider implements Provider<AuthManager> {
      private final WalletContainerDependencies walletContainerDependencies;

      AuthManagerProvider(WalletContainerDependencies walletContainerDependencies) {
        this.walletContainerDependencies = walletContainerDependencies;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getAuthManager());
      }
    }

    /**
     * Same adapter for ResourcesProvider, used by the custom tag handler; the market builder reads
     * the dependency directly instead.
     */
    private static final class ResourcesProviderSource implements Provider<ResourcesProvider> {
      private final WalletContainerDependencies walletContainerDependencies;

      ResourcesProviderSource(WalletContainerDependencies walletContainerDependencies) {
        this.walletContainerDependencies = walletContainerDependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(walletContainerDependencies.getResourcesProvider());
      }
    }
  }
}
