/*
 * Builds and holds the object graph for the giveaway container screen. factory() returns a factory
 * whose create null-checks its inputs and builds GiveawayContainerComponentImpl, whose constructor
 * runs initialize to wire providers from the per-screen arguments and from
 * GiveawayContainerDependencies. The store, Cicerone, router, coordinator, navigator holder and
 * purchase fragment builder are memoized per component. Most getters pass straight through to
 * dependencies with a null check, while getGiveawayStore and getGiveawayCoordinator return
 * memoized instances. inject fills a GiveawayContainerFragment with a fragment factory, navigator
 * holder, router and coordinator that all hang off one Cicerone.
 */
package mobi.garlavel.wallet.ui.giveaway.container;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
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
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore;
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStoreFactory;
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStoreFactory_Factory;
import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.shared.LeaderboardType;
import mobi.garlavel.wallet.shared.StoreAskPushManager;
import mobi.garlavel.wallet.shared.UserPremiumStatus;
import mobi.garlavel.wallet.shared.analytics.Placement;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;
import mobi.garlavel.wallet.utils.CustomTagHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGiveawayContainerComponent {
  // Private, so factory() is the only way in.
  private DaggerGiveawayContainerComponent() {
  }

  // Each component built through the returned factory gets its own providers, so two containers
  // never share a store, router or coordinator.
  public static GiveawayContainerComponent.Factory factory() {
    return new GiveawayContainerComponentFactory();
  }

  private static final class GiveawayContainerComponentFactory implements GiveawayContainerComponent.Factory {
    @Override
    public GiveawayContainerComponent create(GiveawayContainerDependencies dependencies,
        StateKeeper stateKeeper, InstanceKeeper instanceKeeper, AppCompatActivity activity,
        Placement placement, String screenId, LeaderboardType currentTab) {
      // Every argument except currentTab must be non-null and is checked here, so a missing
      // argument fails at creation with a NullPointerException rather than later inside a
      // provider; currentTab is left unchecked because it is wrapped with createNullable below.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(stateKeeper);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(placement);
      Preconditions.checkNotNull(screenId);
      return new GiveawayContainerComponentImpl(dependencies, stateKeeper, instanceKeeper, activity, placement, screenId, currentTab);
    }
  }

  private static final class GiveawayContainerComponentImpl implements GiveawayContainerComponent {
    /**
     * Kept for the pass-through getters, which query it on every call instead of caching the
     * result.
     */
    private final GiveawayContainerDependencies dependencies;

    /**
     * Alias of this, handed to module methods and wrapped as a Provider so fragment builders can
     * reach this component's getters.
     */
    private final GiveawayContainerComponentImpl self = this;

    /**
     * Provider fields are assigned once in initialize and not changed afterwards.
     */
    private Provider<GiveawayContainerComponent> containerComponentProvider;

    private Provider<StateKeeper> stateKeeperProvider;

    private Provider<String> stringProvider;

    private Provider<LeaderboardType> leaderboardTypeProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<StoreAskPushManager> storeAskPushManagerProvider;

    private Provider<Flow<UserPremiumStatus>> isUserStatusPremiumFlowProvider;

    private Provider<WalletRepository> walletRepositoryProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<GiveawayStoreFactory> giveawayStoreFactoryProvider;

    private Provider<GiveawayStore> provideGiveawayStoreProvider;

    private Provider<Cicerone<GarlaVelRouter>> provideCiceroneProvider;

    private Provider<GarlaVelRouter> provideRouterProvider;

    private Provider<WalletCoordinator> getWalletCoordinatorProvider;

    private Provider<PremiumProfileScreenProvider> getPremiumProfileScreenProvider;

    private Provider<GiveawayCoordinator> provideGiveawayCoordinatorProvider;

    private Provider<FragmentBuilder<?>> provideGiveawayPurchaseFragmentBuilderProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private GiveawayContainerComponentImpl(GiveawayContainerDependencies dependencies,
        StateKeeper stateKeeper, InstanceKeeper instanceKeeper, AppCompatActivity activity,
        Placement placement, String screenId, LeaderboardType currentTab) {
      this.dependencies = dependencies;

      // Called from the constructor, so every provider field is set before any getter or inject
      // can run.
      initialize(dependencies, stateKeeper, instanceKeeper, activity, placement, screenId, currentTab);

    }

    /**
     * Order matters: each provider is built from providers assigned above it. For example, the
     * store factory needs nine earlier providers, and the router and navigator holder both need
     * provideCiceroneProvider. Moving a line above one of its inputs would capture a null field.
     */
    private void initialize(final GiveawayContainerDependencies dependencies,
        final StateKeeper stateKeeper, final InstanceKeeper instanceKeeper,
        final AppCompatActivity activity, final Placement placement, final String screenId,
        final LeaderboardType currentTab) {
      // Wrapping self lets the purchase fragment builder receive this very component through a
      // Provider.
      this.containerComponentProvider = InstanceFactory.<GiveawayContainerComponent>create(self);
      // InstanceFactory.create rejects null and always returns the same wrapped object; these wrap
      // arguments already checked in create.
      this.stateKeeperProvider = InstanceFactory.create(stateKeeper);
      this.stringProvider = InstanceFactory.create(screenId);
      // createNullable accepts null, so the store factory can receive a null currentTab.
      this.leaderboardTypeProvider = InstanceFactory.createNullable(currentTab);
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeper);
      // These provider objects call into dependencies on each get rather than holding a value.
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersProvider2(dependencies);
      this.storeAskPushManagerProvider = new StoreAskPushManagerProvider(dependencies);
      this.isUserStatusPremiumFlowProvider = new IsUserStatusPremiumFlowProvider(dependencies);
      this.walletRepositoryProvider = new WalletRepositoryProvider(dependencies);
      this.storeFactoryProvider = new StoreFactoryProvider(dependencies);
      // Not memoized: each get builds a new GiveawayStoreFactory from the current provider values.
      this.giveawayStoreFactoryProvider = GiveawayStoreFactory_Factory.create(storeFactoryProvider, instanceKeeperProvider, coroutinesDispatchersProvider, walletRepositoryProvider, stateKeeperProvider, stringProvider, isUserStatusPremiumFlowProvider, leaderboardTypeProvider, storeAskPushManagerProvider);
      // DoubleCheck memoizes, so the store is built once, on the first getGiveawayStore or other
      // use, and the store factory above is consulted only that one time; later calls return the
      // same store.
      this.provideGiveawayStoreProvider = DoubleCheck.provider(GiveawayContainerModule_ProvideGiveawayStoreFactory.create(giveawayStoreFactoryProvider));
      // One Cicerone per component. The router and the navigator holder below both come from it,
      // which ties commands sent through the router to whatever navigator is set on that holder.
      this.provideCiceroneProvider = DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory.create());
      this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(provideCiceroneProvider));
      this.getWalletCoordinatorProvider = new GetWalletCoordinatorProvider(dependencies);
      this.getPremiumProfileScreenProvider = new GetPremiumProfileScreenProvider(dependencies);
      // The coordinator receives the same memoized router that inject puts into the fragment, so
      // both drive one navigation stack.
      this.provideGiveawayCoordinatorProvider = DoubleCheck.provider(GiveawayContainerModule_ProvideGiveawayCoordinatorFactory.create(provideRouterProvider, getWalletCoordinatorProvider, getPremiumProfileScreenProvider));
      // Memoized, unlike the other four fragment builders, which are rebuilt every time
      // fragmentBuilders runs.
      this.provideGiveawayPurchaseFragmentBuilderProvider = DoubleCheck.provider(GiveawayContainerModule_ProvideGiveawayPurchaseFragmentBuilderFactory.create(containerComponentProvider));
      // Shares provideCiceroneProvider with the router, so the holder and router belong to the
      // same Cicerone.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(provideCiceroneProvider));
    }

    @Override
    public CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      // Pass-through getters like this one re-query dependencies on every call and throw
      // NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public NotificationManagerCompat getNotificationManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.getNotificationManager());
    }

    @Override
    public Flow<UserPremiumStatus> isUserStatusPremiumFlow() {
      return Preconditions.checkNotNullFromComponent(dependencies.isUserStatusPremiumFlow());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(dependencies.getContext());
    }

    @Override
    public WalletCoordinator getWalletCoordinator() {
      return Preconditions.checkNotNullFromComponent(dependencies.getWalletCoordinator());
    }

    /**
     * Both this getter and getStoreAskPushManager call dependencies.getStoreAskPushManager(), so
     * they return whatever that call returns.
     */
    @Override
    public StoreAskPushManager getAskPushManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStoreAskPushManager());
    }

    @Override
    public StoreAskPushManager getStoreAskPushManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStoreAskPushManager());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
    }

    @Override
    public PremiumProfileScreenProvider getPremiumProfileScreenProvider() {
      return Preconditions.checkNotNullFromComponent(dependencies.getPremiumProfileScreenProvider());
    }

    @Override
    public BalanceStore getBalanceStore() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBalanceStore());
    }

    @Override
    public WalletAnalytics getWalletAnalytics() {
      return Preconditions.checkNotNullFromComponent(dependencies.getWalletAnalytics());
    }

    @Override
    public CopyManager getCopyManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCopyManager());
    }

    @Override
    public AuthManager getAuthManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAuthManager());
    }

    @Override
    public CustomTagHandler getCustomTagHandler() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCustomTagHandler());
    }

    @Override
    public LegalData getLegalData() {
      return Preconditions.checkNotNullFromComponent(dependencies.getLegalData());
    }

    @Override
    public WalletRepository getWalletRepository() {
      return Preconditions.checkNotNullFromComponent(dependencies.getWalletRepository());
    }

    /**
     * Returns the memoized store; the first call triggers creation through GiveawayStoreFactory.
     */
    @Override
    public GiveawayStore getGiveawayStore() {
      return provideGiveawayStoreProvider.get();
    }

    @Override
    public MarketStore getMarketStore() {
      return Preconditions.checkNotNullFromComponent(dependencies.getMarketStore());
    }

    @Override
    public GiveawayCoordinator getGiveawayCoordinator() {
      // Memoized, so it is the same coordinator instance that inject places in the fragment.
      return provideGiveawayCoordinatorProvider.get();
    }

    /**
     * Sets the fragment factory, navigator holder, router and coordinator in that order through
     * the fragment's static setters, without a MembersInjector object. Only the fragment factory
     * is new on each call; the other three are memoized.
     */
    private GiveawayContainerFragment injectGiveawayContainerFragment(
        GiveawayContainerFragment instance) {
      GiveawayContainerFragment_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
      GiveawayContainerFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      GiveawayContainerFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      GiveawayContainerFragment_MembersInjector.injectCoordinator(instance, provideGiveawayCoordinatorProvider.get());
      return instance;
    }

    /**
     * Calling inject twice on fragments gives each a new DefaultFragmentFactory but the same
     * holder, router and coordinator.
     */
    @Override
    public void inject(GiveawayContainerFragment fragment) {
      injectGiveawayContainerFragment(fragment);
    }

    /**
     * Builds a new factory each time from a freshly assembled builder set.
     */
    private DefaultFragmentFactory fragmentFactory() {
      return new DefaultFragmentFactory(fragmentBuilders());
    }

    /**
     * Collects five builders: the memoized purchase builder plus four made on each call from this
     * component. The 5 passed to newSetBuilder is the expected size and matches the five adds.
     */
    private Set<FragmentBuilder<?>> fragmentBuilders() {
      return SetBuilder.<FragmentBuilder<?>>newSetBuilder(5).add(provideGiveawayPurchaseFragmentBuilderProvider.get()).add(giveawayFragmentBuilder()).add(giveawaySuccessFragmentBuilder()).add(giveawayPromocodeFragmentBuilder()).add(askPushFragmentBuilder()).build();
    }

    /**
     * These four helpers pass self directly to the module methods instead of going through
     * containerComponentProvider.
     */
    private FragmentBuilder<?> giveawayFragmentBuilder() {
      return GiveawayContainerModule_ProvideGiveawayFragmentBuilderFactory.provideGiveawayFragmentBuilder(self);
    }

    private FragmentBuilder<?> giveawaySuccessFragmentBuilder() {
      return GiveawayContainerModule_ProvideGiveawaySuccessFragmentBuilderFactory.provideGiveawaySuccessFragmentBuilder(self);
    }

    private FragmentBuilder<?> giveawayPromocodeFragmentBuilder() {
      return GiveawayContainerModule_ProvideGiveawayPromocodeFragmentBuilderFactory.provideGiveawayPromocodeFragmentBuilder(self);
    }

    private FragmentBuilder<?> askPushFragmentBuilder() {
      return GiveawayContainerModule_ProvideAskPushFragmentBuilderFactory.provideAskPushFragmentBuilder(self);
    }

    /**
     * Each nested provider forwards to one dependencies getter per get and fails with
     * NullPointerException on a null result. They hold no cache, so any single-instance behaviour
     * comes only from the DoubleCheck wrappers in initialize.
     */
    private static final class CoroutinesDispatchersProvider2 implements Provider<CoroutinesDispatchersProvider> {
      private final GiveawayContainerDependencies dependencies;

      CoroutinesDispatchersProvider2(GiveawayContainerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class StoreAskPushManagerProvider implements Provider<StoreAskPushManager> {
      private final GiveawayContainerDependencies dependencies;

      StoreAskPushManagerProvider(GiveawayContainerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StoreAskPushManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getStoreAskPushManager());
      }
    }

    private static final class IsUserStatusPremiumFlowProvider implements Provider<Flow<UserPremiumStatus>> {
      private final GiveawayContainerDependencies dependencies;

      IsUserStatusPremiumFlowProvider(GiveawayContainerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Flow<UserPremiumStatus> get() {
        return Preconditions.checkNotNullFromComponent(dependencies.isUserStatusPremiumFlow());
      }
    }

    private static final class WalletRepositoryProvider implements Provider<WalletRepository> {
      private final GiveawayContainerDependencies dependencies;

      WalletRepositoryProvider(GiveawayContainerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletRepository());
      }
    }

    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final GiveawayContainerDependencies dependencies;

      StoreFactoryProvider(GiveawayContainerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
      }
    }

    /**
     * Used only as an input to the coordinator provider, which is memoized, so it is normally read
     * once.
     */
    private static final class GetWalletCoordinatorProvider implements Provider<WalletCoordinator> {
      private final GiveawayContainerDependencies dependencies;

      GetWalletCoordinatorProvider(GiveawayContainerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletCoordinator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletCoordinator());
      }
    }

    private static final class GetPremiumProfileScreenProvider implements Provider<PremiumProfileScreenProvider> {
      private final GiveawayContainerDependencies dependencies;

      GetPremiumProfileScreenProvider(GiveawayContainerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PremiumProfileScreenProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getPremiumProfileScreenProvider());
      }
    }
  }
}
