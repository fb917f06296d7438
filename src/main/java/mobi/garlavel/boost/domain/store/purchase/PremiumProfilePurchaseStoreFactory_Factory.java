/*
 * Builds PremiumProfilePurchaseStoreFactory objects for Dagger from nine javax.inject.Provider
 * inputs, including a FragmentActivity, an InstanceKeeper and a StateKeeper. Providers are stored
 * at construction and only queried inside get(). get() passes the nine values to newInstance in
 * declaration order. create() wraps the providers for component wiring, and newInstance() calls
 * the constructor directly.
 */
package mobi.garlavel.boost.domain.store.purchase;

import androidx.fragment.app.FragmentActivity;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumProfilePurchaseStoreFactory_Factory implements Factory<PremiumProfilePurchaseStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  // The StateKeeper is only passed through here; what is saved or restored through it is decided
  // by PremiumProfilePurchaseStoreFactory.
  private final Provider<StateKeeper> stateKeeperProvider;

  private final Provider<PremiumProfileInAppRepository> repositoryProvider;

  // Has the same type as repositoryProvider, so only position tells the two apart: swapping them
  // in create() or the constructor still compiles, but each repository then reaches the other's
  // constructor parameter.
  private final Provider<PremiumProfileInAppRepository> secondRepositoryProvider;

  // Boxed Boolean that get() unboxes for newInstance's boolean parameter, so a null value here
  // throws NullPointerException inside get().
  private final Provider<Boolean> safeModeEnabledProvider;

  private final Provider<AuthManager> authManagerProvider;

  // Queried on every get(), so each factory is built with whatever activity the provider returns
  // at that moment.
  private final Provider<FragmentActivity> activityProvider;

  public PremiumProfilePurchaseStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateKeeper> stateKeeperProvider,
      Provider<PremiumProfileInAppRepository> repositoryProvider,
      Provider<PremiumProfileInAppRepository> secondRepositoryProvider,
      Provider<Boolean> safeModeEnabledProvider, Provider<AuthManager> authManagerProvider,
      Provider<FragmentActivity> activityProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stateKeeperProvider = stateKeeperProvider;
    this.repositoryProvider = repositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
    this.safeModeEnabledProvider = safeModeEnabledProvider;
    this.authManagerProvider = authManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PremiumProfilePurchaseStoreFactory get() {
    // Nothing is memoized: each call resolves all nine providers left to right and returns a new
    // factory.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), stateKeeperProvider.get(), repositoryProvider.get(), secondRepositoryProvider.get(), safeModeEnabledProvider.get(), authManagerProvider.get(), activityProvider.get());
  }

  public static PremiumProfilePurchaseStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateKeeper> stateKeeperProvider,
      Provider<PremiumProfileInAppRepository> repositoryProvider,
      Provider<PremiumProfileInAppRepository> secondRepositoryProvider,
      Provider<Boolean> safeModeEnabledProvider, Provider<AuthManager> authManagerProvider,
      Provider<FragmentActivity> activityProvider) {
    return new PremiumProfilePurchaseStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, stateKeeperProvider, repositoryProvider, secondRepositoryProvider, safeModeEnabledProvider, authManagerProvider, activityProvider);
  }

  // Keep this parameter list aligned with get(): the two repositories sit fifth and sixth, the
  // boolean seventh, the AuthManager eighth and the activity last.
  public static PremiumProfilePurchaseStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchersProvider,
      StateKeeper stateKeeper, PremiumProfileInAppRepository repository,
      PremiumProfileInAppRepository secondRepository, boolean safeModeEnabled,
      AuthManager authManager, FragmentActivity activity) {
    return new PremiumProfilePurchaseStoreFactory(storeFactory, instanceKeeper, dispatchersProvider, stateKeeper, repository, secondRepository, safeModeEnabled, authManager, activity);
  }
}
