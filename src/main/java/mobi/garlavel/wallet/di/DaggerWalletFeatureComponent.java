/*
 * Wires the wallet feature's object graph: a static factory() yields a Factory whose create takes
 * the external WalletFeatureDependencies and builds a ComponentImpl. The constructor builds every
 * provider once in initialize, chaining Retrofit into the wallet and market APIs, and those into
 * repositories, stores, managers and the market facade. Scoped bindings are wrapped in
 * DoubleCheck, so each ComponentImpl hands out one shared instance of each. Values taken straight
 * from the dependencies are re-read on each request through small adapter classes. The market
 * store depends on the balance manager, so both chains share one BalanceStore.
 */
package mobi.garlavel.wallet.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import app.prefs2.PrefsEditor;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.core.analytics.AnalyticsTracker;
import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.copy.CopyManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider;
import mobi.garlavel.util.LegalData;
import mobi.garlavel.wallet.WalletFeatureDependencies;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.data.network.api.MarketApi;
import mobi.garlavel.wallet.data.network.api.WalletApi;
import mobi.garlavel.wallet.data.repository.MarketRepositoryImpl;
import mobi.garlavel.wallet.data.repository.MarketRepositoryImpl_Factory;
import mobi.garlavel.wallet.data.repository.WalletRepositoryImpl;
import mobi.garlavel.wallet.data.repository.WalletRepositoryImpl_Factory;
import mobi.garlavel.wallet.domain.repository.MarketRepository;
import mobi.garlavel.wallet.domain.repository.WalletRepository;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.balance.BalanceStoreFactory;
import mobi.garlavel.wallet.domain.store.balance.BalanceStoreFactory_Factory;
import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.domain.store.market.MarketStoreFactory;
import mobi.garlavel.wallet.domain.store.market.MarketStoreFactory_Factory;
import mobi.garlavel.wallet.shared.StoreAskPushManager;
import mobi.garlavel.wallet.shared.UserPremiumStatus;
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi;
import mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider;
import mobi.garlavel.wallet.shared.balance.BalanceManager;
import mobi.garlavel.wallet.shared.interop.MarketContainerScreenProvider;
import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;
import mobi.garlavel.wallet.shared.interop.WalletNavigation;
import mobi.garlavel.wallet.shared.market.MarketAdapterFactory;
import mobi.garlavel.wallet.shared.market.MarketFacade;
import mobi.garlavel.wallet.shared.market.MarketManager;
import mobi.garlavel.wallet.utils.BalanceManagerImpl;
import mobi.garlavel.wallet.utils.BalanceManagerImpl_Factory;
import mobi.garlavel.wallet.utils.market.MarketAdapterFactoryImpl_Factory;
import mobi.garlavel.wallet.utils.market.MarketManagerImpl;
import mobi.garlavel.wallet.utils.market.MarketManagerImpl_Factory;

import retrofit2.Retrofit;

/**
 * Holds no state of its own; the only entry point is factory(), and each component it builds keeps
 * its own set of cached instances.
 */
@DaggerGenerated
public final class DaggerWalletFeatureComponent {
  private DaggerWalletFeatureComponent() {
  }

  /**
   * Returns a new Factory on each call; the Factory has no fields, so which instance is used makes
   * no difference.
   */
  public static WalletFeatureComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WalletFeatureComponent.Factory {
    @Override
    public WalletFeatureComponent create(WalletFeatureDependencies dependencies) {
      // A null dependencies object fails here with NullPointerException instead of surfacing
      // later, when an adapter first calls into it.
      Preconditions.checkNotNull(dependencies);
      return new ComponentImpl(dependencies);
    }
  }

  /**
   * Each instance is an independent graph: DoubleCheck-cached objects are shared within one
   * ComponentImpl but never between two created by separate create calls.
   */
  private static final class ComponentImpl implements WalletFeatureComponent {
    /**
     * Kept for the interface getters that pass dependency values straight through; the adapter
     * classes hold their own reference to the same object.
     */
    private final WalletFeatureDependencies dependencies;

    private Provider<WalletContainerTagProvider> walletContainerTagProvider;

    /**
     * Provider that returns this component itself, letting the fragment builder provider be
     * constructed with the component as an input.
     */
    private Provider<WalletFeatureComponent> walletFeatureComponent;

    private Provider<WalletContainerFragmentBuilderProvider> walletContainerFragmentBuilderProvider;

    private Provider<MarketContainerScreenProvider> marketContainerScreenProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<WalletApi> walletApiProvider;

    private Provider<PrefsEditor> prefsEditorProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    /**
     * Unscoped: each get builds a new WalletRepositoryImpl; consumers use walletRepositoryProvider
     * below, which caches one.
     */
    private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

    private Provider<WalletRepository> walletRepositoryProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<BalanceStoreFactory> balanceStoreFactoryProvider;

    private Provider<BalanceStore> balanceStoreProvider;

    private Provider<BalanceManagerImpl> balanceManagerImplProvider;

    private Provider<BalanceManager> balanceManagerProvider;

    private Provider<MarketApi> marketApiProvider;

    /**
     * Unscoped like its wallet counterpart; marketRepositoryProvider is the cached form.
     */
    private Provider<MarketRepositoryImpl> marketRepositoryImplProvider;

    private Provider<MarketRepository> marketRepositoryProvider;

    /**
     * Backed by an adapter that reads the flag from the dependencies on every get, with no
     * caching.
     */
    private Provider<Boolean> rewardedDailyEnabledProvider;

    private Provider<WalletRewardedStateProvider> walletRewardedStateProvider;

    private Provider<WalletRewardedAdApi> walletRewardedAdApiProvider;

    private Provider<MarketStoreFactory> marketStoreFactoryProvider;

    private Provider<MarketStore> marketStoreProvider;

    private Provider<MarketAdapterFactory> marketAdapterFactoryProvider;

    private Provider<Flow<UserPremiumStatus>> userStatusPremiumFlowProvider;

    private Provider<Context> contextProvider;

    private Provider<MarketFacade> marketFacadeProvider;

    private Provider<MarketManagerImpl> marketManagerImplProvider;

    private Provider<MarketManager> marketManagerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<WalletAnalytics> walletAnalyticsProvider;

    /**
     * initialize runs inside the constructor so that every provider field is set before any getter
     * can be called.
     */
    private ComponentImpl(WalletFeatureDependencies dependencies) {
      this.dependencies = dependencies;
      initialize(dependencies);
    }

    /**
     * Order matters: each create call captures the current field values, so a provider must be
     * assigned before any later line passes it on; moving a line above its inputs would hand a
     * null provider to that factory.
     */
    private void initialize(final WalletFeatureDependencies dependenciesParam) {
      this.walletContainerTagProvider = DoubleCheck.provider(WalletFeatureModule_ProvideWalletTagProviderFactory.create());
      // InstanceFactory only stores the reference, so passing this before initialize finishes does
      // not read any field that is still unset.
      this.walletFeatureComponent = InstanceFactory.create(this);
      // Cached fragment builder provider, built from the component itself on first request.
      this.walletContainerFragmentBuilderProvider = DoubleCheck.provider(WalletFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory.create(walletFeatureComponent));
      this.marketContainerScreenProvider = DoubleCheck.provider(WalletFeatureModule_ProvideMarketContainerScreenProviderFactory.create());
      // Adapters over the dependencies: unlike the DoubleCheck wrappers, they query the
      // dependencies object again on each get.
      this.storeFactoryProvider = new GetStoreFactoryProvider(dependenciesParam);
      this.coroutinesDispatchersProvider = new GetCoroutinesDispatchersProviderProvider(dependenciesParam);
      this.retrofitProvider = new GetRetrofitProvider(dependenciesParam);
      // Scoped: Retrofit is read from the dependencies only when the API is first requested, and
      // that one WalletApi is shared by everything that reads walletApiProvider.
      this.walletApiProvider = DoubleCheck.provider(WalletFeatureModule_ProvideWalletApiFactory.create(retrofitProvider));
      this.prefsEditorProvider = new GetPrefsEditorProvider(dependenciesParam);
      this.resourcesProvider = new GetResourcesProviderProvider(dependenciesParam);
      // Unscoped factory; the WalletRepository binding is cached only through the DoubleCheck
      // wrapper on the next line.
      this.walletRepositoryImplProvider = WalletRepositoryImpl_Factory.create(walletApiProvider, prefsEditorProvider, resourcesProvider);
      // The raw Provider cast reuses the implementation provider as the interface binding, since
      // WalletRepositoryImpl is served as WalletRepository; DoubleCheck makes the first repository
      // the only one for this component.
      this.walletRepositoryProvider = DoubleCheck.provider((Provider) walletRepositoryImplProvider);
      this.authManagerProvider = new GetAuthManagerProvider(dependenciesParam);
      // Unscoped, but read only by the scoped balance store below, so one BalanceStoreFactory is
      // built per component.
      this.balanceStoreFactoryProvider = BalanceStoreFactory_Factory.create(storeFactoryProvider, coroutinesDispatchersProvider, walletRepositoryProvider, authManagerProvider);
      // The single BalanceStore for this component, shared by getBalanceStore and by the balance
      // manager, and through it by the market store.
      this.balanceStoreProvider = DoubleCheck.provider(WalletFeatureModule_ProvideBalanceStoreFactory.create(balanceStoreFactoryProvider));
      this.balanceManagerImplProvider = BalanceManagerImpl_Factory.create(balanceStoreProvider);
      // Same raw-cast pattern: one BalanceManagerImpl, served as BalanceManager, wrapping the
      // shared BalanceStore.
      this.balanceManagerProvider = DoubleCheck.provider((Provider) balanceManagerImplProvider);
      // A separate scoped API built from the same Retrofit adapter; each of the two APIs asks for
      // Retrofit once, on its first use.
      this.marketApiProvider = DoubleCheck.provider(WalletFeatureModule_ProvideMarketApiFactory.create(retrofitProvider));
      // Reuses the same resources adapter as the wallet repository, so both call
      // getResourcesProvider on the dependencies.
      this.marketRepositoryImplProvider = MarketRepositoryImpl_Factory.create(marketApiProvider, resourcesProvider);
      // Caches one MarketRepositoryImpl per component under the MarketRepository type.
      this.marketRepositoryProvider = DoubleCheck.provider((Provider) marketRepositoryImplProvider);
      this.rewardedDailyEnabledProvider = new GetRewardedDailyEnabledProvider(dependenciesParam);
      this.walletRewardedStateProvider = new GetWalletRewardedStateProviderProvider(dependenciesParam);
      this.walletRewardedAdApiProvider = new GetWalletRewardedAdApiProvider(dependenciesParam);
      // Takes nine inputs; the balance manager here is the cached one, so market logic and
      // getBalanceManager see the same instance. The rewarded flag, state provider and ad API come
      // through uncached adapters.
      this.marketStoreFactoryProvider = MarketStoreFactory_Factory.create(storeFactoryProvider, coroutinesDispatchersProvider, marketRepositoryProvider, authManagerProvider, prefsEditorProvider, balanceManagerProvider, rewardedDailyEnabledProvider, walletRewardedStateProvider, walletRewardedAdApiProvider);
      // One MarketStore per component, shared by the market facade, the market manager and
      // getMarketStore.
      this.marketStoreProvider = DoubleCheck.provider(WalletFeatureModule_ProvideMarketStoreFactory.create(marketStoreFactoryProvider));
      // The adapter factory takes no inputs; the raw cast serves the implementation as
      // MarketAdapterFactory, cached once.
      this.marketAdapterFactoryProvider = DoubleCheck.provider((Provider) MarketAdapterFactoryImpl_Factory.create());
      this.userStatusPremiumFlowProvider = new IsUserStatusPremiumFlowProvider(dependenciesParam);
      this.contextProvider = new GetContextProvider(dependenciesParam);
      // The facade reads the same cached MarketStore plus five other inputs, including the premium
      // status flow and Context fetched through adapters.
      this.marketFacadeProvider = DoubleCheck.provider(WalletFeatureModule_ProvideMarketFacadeFactory.create(marketStoreProvider, coroutinesDispatchersProvider, marketAdapterFactoryProvider, resourcesProvider, userStatusPremiumFlowProvider, contextProvider));
      // Takes the same cached MarketStore and dispatchers adapter as the facade.
      this.marketManagerImplProvider = MarketManagerImpl_Factory.create(marketStoreProvider, coroutinesDispatchersProvider);
      this.marketManagerProvider = DoubleCheck.provider((Provider) marketManagerImplProvider);
      this.analyticsTrackerProvider = new GetAnalyticsTrackerProvider(dependenciesParam);
      // Analytics are built from the tracker on first request and then reused.
      this.walletAnalyticsProvider = DoubleCheck.provider(WalletFeatureModule_ProvideWalletAnalyticsFactory.create(analyticsTrackerProvider));
    }

    @Override
    public AuthManager getAuthManager() {
      // Pass-through getters like this one are not cached: each call reads the dependencies again
      // and throws NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(dependencies.getAuthManager());
    }

    @Override
    public BalanceManager getBalanceManager() {
      // Cached: the first call builds the BalanceManagerImpl around the shared BalanceStore,
      // creating that store too if getBalanceStore has not run yet.
      return balanceManagerProvider.get();
    }

    @Override
    public BalanceStore getBalanceStore() {
      // Returns the shared store directly; getBalanceManager wraps this same object.
      return balanceStoreProvider.get();
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(dependencies.getContext());
    }

    @Override
    public CopyManager getCopyManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCopyManager());
    }

    @Override
    public CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public LegalData getLegalData() {
      return Preconditions.checkNotNullFromComponent(dependencies.getLegalData());
    }

    @Override
    public MarketContainerScreenProvider getMarketContainerScreenProvider() {
      return marketContainerScreenProvider.get();
    }

    @Override
    public MarketFacade getMarketFacade() {
      return marketFacadeProvider.get();
    }

    @Override
    public MarketManager getMarketManager() {
      return marketManagerProvider.get();
    }

    @Override
    public MarketStore getMarketStore() {
      // Returns the same MarketStore object held by the facade and the manager.
      return marketStoreProvider.get();
    }

    @Override
    public NotificationManagerCompat getNotificationManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.getNotificationManagerCompat());
    }

    @Override
    public boolean getOnWalletOnboardingEnabled() {
      // Primitive boolean, so unlike the object getters there is no null check.
      return dependencies.getOnWalletOnboardingEnabled();
    }

    @Override
    public PrefsEditor getPrefsEditor() {
      return Preconditions.checkNotNullFromComponent(dependencies.getPrefsEditor());
    }

    @Override
    public PremiumProfileScreenProvider getPremiumProfileScreenProvider() {
      return Preconditions.checkNotNullFromComponent(dependencies.getPremiumProfileScreenProvider());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
    }

    @Override
    public Retrofit getRetrofit() {
      return Preconditions.checkNotNullFromComponent(dependencies.getRetrofit());
    }

    @Override
    public WalletRewardedAdApi getRewardedAdApi() {
      return Preconditions.checkNotNullFromComponent(dependencies.getWalletRewardedAdApi());
    }

    @Override
    public WalletRewardedStateProvider getRewardedStateProvider() {
      return Preconditions.checkNotNullFromComponent(dependencies.getWalletRewardedStateProvider());
    }

    @Override
    public StoreAskPushManager getStoreAskPushManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStoreAskPushManager());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
    }

    @Override
    public WalletAnalytics getWalletAnalytics() {
      return walletAnalyticsProvider.get();
    }

    @Override
    public WalletContainerFragmentBuilderProvider getWalletFragmentBuilderProvider() {
      return walletContainerFragmentBuilderProvider.get();
    }

    @Override
    public Function1<AppCompatActivity, WalletNavigation> getWalletNavigation() {
      // Returns the dependencies' function unchanged; it is not invoked here, so an activity is
      // needed only when callers apply it.
      return Preconditions.checkNotNullFromComponent(dependencies.getWalletNavigation());
    }

    @Override
    public WalletRepository getWalletRepository() {
      return walletRepositoryProvider.get();
    }

    @Override
    public WalletContainerTagProvider getWalletTagProvider() {
      // Cached tag provider; its module factory takes no inputs, so the first get fixes the value
      // for this component.
      return walletContainerTagProvider.get();
    }

    @Override
    public Flow<UserPremiumStatus> isUserStatusPremiumFlow() {
      return Preconditions.checkNotNullFromComponent(dependencies.isUserStatusPremiumFlow());
    }

    /**
     * Adapters like this one defer each read of the dependencies to get(), so Dagger factories can
     * receive them as Providers and a value is fetched only when a binding actually needs it.
     */
    private static final class GetStoreFactoryProvider implements Provider<StoreFactory> {
      private final WalletFeatureDependencies dependencies;

      GetStoreFactoryProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StoreFactory get() {
        // Throws NullPointerException with a component-specific message if the dependencies return
        // null, failing at the point of use.
        return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
      }
    }

    private static final class GetCoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final WalletFeatureDependencies dependencies;

      GetCoroutinesDispatchersProviderProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class GetRetrofitProvider implements Provider<Retrofit> {
      private final WalletFeatureDependencies dependencies;

      GetRetrofitProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getRetrofit());
      }
    }

    private static final class GetPrefsEditorProvider implements Provider<PrefsEditor> {
      private final WalletFeatureDependencies dependencies;

      GetPrefsEditorProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PrefsEditor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getPrefsEditor());
      }
    }

    private static final class GetResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final WalletFeatureDependencies dependencies;

      GetResourcesProviderProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
      }
    }

    private static final class GetAuthManagerProvider implements Provider<AuthManager> {
      private final WalletFeatureDependencies dependencies;

      GetAuthManagerProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAuthManager());
      }
    }

    /**
     * Re-reads the flag on each get and boxes it; unlike the other adapters it applies no null
     * check.
     */
    private static final class GetRewardedDailyEnabledProvider implements Provider<Boolean> {
      private final WalletFeatureDependencies dependencies;

      GetRewardedDailyEnabledProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Boolean get() {
        return dependencies.getRewardedDailyEnabled();
      }
    }

    private static final class GetWalletRewardedStateProviderProvider implements Provider<WalletRewardedStateProvider> {
      private final WalletFeatureDependencies dependencies;

      GetWalletRewardedStateProviderProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletRewardedStateProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletRewardedStateProvider());
      }
    }

    private static final class GetWalletRewardedAdApiProvider implements Provider<WalletRewardedAdApi> {
      private final WalletFeatureDependencies dependencies;

      GetWalletRewardedAdApiProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletRewardedAdApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletRewardedAdApi());
      }
    }

    /**
     * Supplies the premium status flow to the market facade factory; get returns the Flow object
     * itself without collecting it.
     */
    private static final class IsUserStatusPremiumFlowProvider implements Provider<Flow<UserPremiumStatus>> {
      private final WalletFeatureDependencies dependencies;

      IsUserStatusPremiumFlowProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Flow<UserPremiumStatus> get() {
        return Preconditions.checkNotNullFromComponent(dependencies.isUserStatusPremiumFlow());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final WalletFeatureDependencies dependencies;

      GetContextProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getContext());
      }
    }

    /**
     * Used only by the wallet analytics binding.
     */
    private static final class GetAnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final WalletFeatureDependencies dependencies;

      GetAnalyticsTrackerProvider(WalletFeatureDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker());
      }
    }
  }
}
