/*
 * Dagger component implementation that wires the premium profile purchase screen and injects its
 * fragment. factory().create checks its four arguments for null and builds the component, whose
 * constructor runs initialize once to link a provider for each binding. Values from
 * PremiumProfilePurchaseDependencies come through small adapter classes that call a getter on each
 * get(), while the instance keeper, state keeper and activity are wrapped as fixed instances. The
 * store and the MviController are memoized with DoubleCheck, so one component yields one store and
 * one controller. inject asks for the controller, and the first call builds the whole chain: store
 * factory, store, transformer and controller.
 */
package mobi.garlavel.boost.ui.purchase.di;

import androidx.fragment.app.FragmentActivity;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.boost.analytics.PremiumProfileAnalytics;
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore;
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStoreFactory;
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStoreFactory_Factory;
import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.boost.ui.purchase.controller.PremiumProfilePurchaseControllerImpl;
import mobi.garlavel.boost.ui.purchase.controller.PremiumProfilePurchaseControllerImpl_Factory;
import mobi.garlavel.boost.ui.purchase.platform.PremiumProfilePurchaseFragment;
import mobi.garlavel.boost.ui.purchase.platform.PremiumProfilePurchaseFragment_MembersInjector;
import mobi.garlavel.boost.ui.purchase.transformers.PremiumProfilePurchaseTransformer;
import mobi.garlavel.boost.ui.purchase.transformers.PremiumProfilePurchaseTransformer_Factory;
import mobi.garlavel.boost.ui.purchase.view.PremiumProfilePurchaseView;
import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.mvi.MviController;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;
import mobi.garlavel.util.LegalData;

@DaggerGenerated
public final class DaggerPremiumProfilePurchaseComponent {
  private DaggerPremiumProfilePurchaseComponent() {
  }

  /**
   * Returns a new stateless factory on each call; it is the only public way to build a component,
   * because both constructors are private
   */
  public static PremiumProfilePurchaseComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PremiumProfilePurchaseComponent.Factory {
    @Override
    public PremiumProfilePurchaseComponent create(
        PremiumProfilePurchaseDependencies dependencies, InstanceKeeper appInstanceKeeper,
        StateKeeper appStateKeeper, FragmentActivity activity) {
      // All four arguments are checked before anything is built, so a null fails here with
      // NullPointerException rather than later, when a provider first reads it
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(appInstanceKeeper);
      Preconditions.checkNotNull(appStateKeeper);
      Preconditions.checkNotNull(activity);
      // Each call returns a fresh component, so the store and controller cached inside one
      // component are not shared with another
      return new PremiumProfilePurchaseComponentImpl(dependencies, appInstanceKeeper, appStateKeeper, activity);
    }
  }

  /**
   * Holds the providers for one screen; its provider fields are assigned only in initialize, so
   * the graph stays fixed for the component's life
   */
  private static final class PremiumProfilePurchaseComponentImpl implements PremiumProfilePurchaseComponent {
    private final PremiumProfilePurchaseComponentImpl premiumProfilePurchaseComponentImpl = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider;

    private Provider<ResourcesProvider> resourcesProviderProvider;

    private Provider<LegalData> legalDataProvider;

    private Provider<Boolean> isWalletReviewEnabledProvider;

    private Provider<PremiumProfilePurchaseTransformer> premiumProfilePurchaseTransformerProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<StateKeeper> stateKeeperProvider;

    private Provider<PremiumProfileInAppRepository> premiumProfileInAppRepositoryProvider;

    private Provider<Boolean> isStoreSafeModeEnabledProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<FragmentActivity> activityProvider;

    private Provider<PremiumProfilePurchaseStoreFactory> premiumProfilePurchaseStoreFactoryProvider;

    /**
     * Holds the DoubleCheck wrapper, so every consumer within this component receives the same
     * store instance; the first get() creates it through the store factory
     */
    private Provider<PremiumProfilePurchaseStore> premiumProfilePurchaseStoreProvider;

    private Provider<PremiumProfileCoordinator> premiumProfileCoordinatorProvider;

    private Provider<PremiumProfileAnalytics> premiumProfileAnalyticsProvider;

    /**
     * Unscoped factory: each direct get() builds a new controller, and in this component it is
     * reached only through the memoizing mviControllerProvider
     */
    private Provider<PremiumProfilePurchaseControllerImpl> premiumProfilePurchaseControllerImplProvider;

    /**
     * Memoized view of the controller typed as MviController; inject hands out this single
     * instance for every fragment the component injects
     */
    private Provider<MviController<PremiumProfilePurchaseView>> mviControllerProvider;

    private PremiumProfilePurchaseComponentImpl(
        PremiumProfilePurchaseDependencies premiumProfilePurchaseDependenciesParam,
        InstanceKeeper appInstanceKeeper, StateKeeper appStateKeeper, FragmentActivity activity) {
      // All wiring happens at construction, but no dependency getter is called yet; values are
      // read only when a provider's get() runs
      initialize(premiumProfilePurchaseDependenciesParam, appInstanceKeeper, appStateKeeper, activity);
    }

    /**
     * The unchecked warning is suppressed for the raw Provider cast used when the controller is
     * exposed under its MviController type
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final PremiumProfilePurchaseDependencies premiumProfilePurchaseDependenciesParam,
        final InstanceKeeper appInstanceKeeper, final StateKeeper appStateKeeper,
        final FragmentActivity activity) {
      // Providers are assigned in dependency order because each create call captures the current
      // field values; moving a line below its users would hand null into a factory
      this.coroutinesDispatchersProviderProvider = new PremiumProfilePurchaseDependenciesImpl_CoroutinesDispatchersProviderProvider(premiumProfilePurchaseDependenciesParam);
      this.resourcesProviderProvider = new PremiumProfilePurchaseDependenciesImpl_ResourcesProviderProvider(premiumProfilePurchaseDependenciesParam);
      this.legalDataProvider = new PremiumProfilePurchaseDependenciesImpl_LegalDataProvider(premiumProfilePurchaseDependenciesParam);
      // Read through the dependencies on every get(), with no null check, and used here only by
      // the transformer factory
      this.isWalletReviewEnabledProvider = new WalletReviewEnabledProvider(premiumProfilePurchaseDependenciesParam);
      this.premiumProfilePurchaseTransformerProvider = PremiumProfilePurchaseTransformer_Factory.create(resourcesProviderProvider, legalDataProvider, isWalletReviewEnabledProvider);
      this.storeFactoryProvider = new PremiumProfilePurchaseDependenciesImpl_StoreFactoryProvider(premiumProfilePurchaseDependenciesParam);
      // InstanceFactory wraps the given object so every get() returns that same instance; its
      // create also rejects null, though the component factory has already checked these
      this.instanceKeeperProvider = InstanceFactory.create(appInstanceKeeper);
      this.stateKeeperProvider = InstanceFactory.create(appStateKeeper);
      this.premiumProfileInAppRepositoryProvider = new PremiumProfilePurchaseDependenciesImpl_Boosts_BoostInAppRepositoryProvider(premiumProfilePurchaseDependenciesParam);
      this.isStoreSafeModeEnabledProvider = new PremiumProfilePurchaseDependenciesImpl_Boosts_IsInAppRepositorySafeModeProvider(premiumProfilePurchaseDependenciesParam);
      this.authManagerProvider = new PremiumProfilePurchaseDependenciesImpl_AuthManagerProvider(premiumProfilePurchaseDependenciesParam);
      this.activityProvider = InstanceFactory.<FragmentActivity>create(activity);
      // The same in-app repository provider fills two consecutive parameters of the store factory,
      // so both receive whatever that one getter returns; the dispatchers and activity providers
      // are shared with the controller factory below
      this.premiumProfilePurchaseStoreFactoryProvider = PremiumProfilePurchaseStoreFactory_Factory.create(storeFactoryProvider, instanceKeeperProvider, coroutinesDispatchersProviderProvider, stateKeeperProvider, premiumProfileInAppRepositoryProvider, premiumProfileInAppRepositoryProvider, isStoreSafeModeEnabledProvider, authManagerProvider, activityProvider);
      // The store comes from the module method through
      // PremiumProfilePurchaseModule_ProvideBoostToBuyStoreFactory, and DoubleCheck makes it
      // per-component: it is created on the first get() and reused afterwards, including by the
      // controller
      this.premiumProfilePurchaseStoreProvider = DoubleCheck.provider(PremiumProfilePurchaseModule_ProvideBoostToBuyStoreFactory.create(premiumProfilePurchaseStoreFactoryProvider));
      this.premiumProfileCoordinatorProvider = new PremiumProfilePurchaseDependenciesImpl_PremiumProfileCoordinatorProvider(premiumProfilePurchaseDependenciesParam);
      this.premiumProfileAnalyticsProvider = new PremiumProfilePurchaseDependenciesImpl_PremiumProfileAnalyticsProvider(premiumProfilePurchaseDependenciesParam);
      // The controller receives the memoized store provider, so a controller built here shares the
      // component's single store
      this.premiumProfilePurchaseControllerImplProvider = PremiumProfilePurchaseControllerImpl_Factory.create(coroutinesDispatchersProviderProvider, premiumProfilePurchaseTransformerProvider, premiumProfilePurchaseStoreProvider, premiumProfileCoordinatorProvider, premiumProfileAnalyticsProvider, activityProvider);
      // The controller implementation is exposed as MviController<PremiumProfilePurchaseView>
      this.mviControllerProvider = DoubleCheck.provider((Provider) premiumProfilePurchaseControllerImplProvider);
    }

    @Override
    public void inject(PremiumProfilePurchaseFragment fragment) {
      // Only the controller field is injected; the first inject on a component triggers the full
      // construction chain, and later calls reuse the same controller
      injectPremiumProfilePurchaseFragment(fragment);
    }

    private PremiumProfilePurchaseFragment injectPremiumProfilePurchaseFragment(
        PremiumProfilePurchaseFragment instance) {
      // Calls the fragment injector's static method directly, so no MembersInjector object is
      // created
      PremiumProfilePurchaseFragment_MembersInjector.injectController(instance, mviControllerProvider.get());
      return instance;
    }
  }

  private static final class PremiumProfilePurchaseDependenciesImpl_ResourcesProviderProvider implements Provider<ResourcesProvider> {
    private final PremiumProfilePurchaseDependencies dependencies;

    PremiumProfilePurchaseDependenciesImpl_ResourcesProviderProvider(
        PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ResourcesProvider get() {
      // Each adapter like this one calls its getter on every get() and throws NullPointerException
      // if the dependencies return null, naming a non-nullable component method
      return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
    }
  }

  private static final class PremiumProfilePurchaseDependenciesImpl_LegalDataProvider implements Provider<LegalData> {
    private final PremiumProfilePurchaseDependencies dependencies;

    PremiumProfilePurchaseDependenciesImpl_LegalDataProvider(
        PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LegalData get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getLegalData());
    }
  }

  private static final class PremiumProfilePurchaseDependenciesImpl_StoreFactoryProvider implements Provider<StoreFactory> {
    private final PremiumProfilePurchaseDependencies dependencies;

    PremiumProfilePurchaseDependenciesImpl_StoreFactoryProvider(
        PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StoreFactory get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
    }
  }

  private static final class PremiumProfilePurchaseDependenciesImpl_Boosts_BoostInAppRepositoryProvider implements Provider<PremiumProfileInAppRepository> {
    private final PremiumProfilePurchaseDependencies dependencies;

    PremiumProfilePurchaseDependenciesImpl_Boosts_BoostInAppRepositoryProvider(
        PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PremiumProfileInAppRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getPremiumProfileInAppRepository());
    }
  }

  private static final class PremiumProfilePurchaseDependenciesImpl_Boosts_IsInAppRepositorySafeModeProvider implements Provider<Boolean> {
    private final PremiumProfilePurchaseDependencies dependencies;

    PremiumProfilePurchaseDependenciesImpl_Boosts_IsInAppRepositorySafeModeProvider(
        PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Boolean get() {
      // Returns the flag as read, without a null check; in this component it feeds only the store
      // factory
      return dependencies.isStoreSafeModeEnabled();
    }
  }

  private static final class PremiumProfilePurchaseDependenciesImpl_CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
    private final PremiumProfilePurchaseDependencies dependencies;

    PremiumProfilePurchaseDependenciesImpl_CoroutinesDispatchersProviderProvider(
        PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CoroutinesDispatchersProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
    }
  }

  private static final class PremiumProfilePurchaseDependenciesImpl_AuthManagerProvider implements Provider<AuthManager> {
    private final PremiumProfilePurchaseDependencies dependencies;

    PremiumProfilePurchaseDependenciesImpl_AuthManagerProvider(
        PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AuthManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAuthManager());
    }
  }

  private static final class PremiumProfilePurchaseDependenciesImpl_PremiumProfileAnalyticsProvider implements Provider<PremiumProfileAnalytics> {
    private final PremiumProfilePurchaseDependencies dependencies;

    PremiumProfilePurchaseDependenciesImpl_PremiumProfileAnalyticsProvider(
        PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PremiumProfileAnalytics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getPremiumProfileAnalytics());
    }
  }

  private static final class WalletReviewEnabledProvider implements Provider<Boolean> {
    private final PremiumProfilePurchaseDependencies dependencies;

    WalletReviewEnabledProvider(PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Boolean get() {
      // Read on each get(); because the transformer factory is not memoized, the flag is read
      // again whenever a new transformer is built
      return dependencies.isWalletReviewEnabled();
    }
  }

  private static final class PremiumProfilePurchaseDependenciesImpl_PremiumProfileCoordinatorProvider implements Provider<PremiumProfileCoordinator> {
    private final PremiumProfilePurchaseDependencies dependencies;

    PremiumProfilePurchaseDependenciesImpl_PremiumProfileCoordinatorProvider(
        PremiumProfilePurchaseDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PremiumProfileCoordinator get() {
      // The coordinator is whatever instance the dependencies return, fetched again on every get()
      return Preconditions.checkNotNullFromComponent(dependencies.getPremiumProfileCoordinator());
    }
  }
}
