/*
 * Builds LoadingPremiumProfileStoreFactory objects for Dagger from seven javax.inject.Provider
 * inputs. The constructor just keeps the providers, and get() resolves all of them at call time.
 * It forwards the values to newInstance, which calls the store factory's constructor. create()
 * packages the seven providers into this factory for a component's wiring code. Adding a
 * constructor parameter therefore means changing the field list, both constructors' parameter
 * lists and all three argument lists together.
 */
package mobi.garlavel.boost.domain.store.loading;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;
import mobi.garlavel.premium.shared.PremiumProfileUpdater;
import mobi.garlavel.wallet.shared.UserPremiumStatus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadingPremiumProfileStoreFactory_Factory implements Factory<LoadingPremiumProfileStoreFactory> {
  // Unlike the active-profile store factory, this one also receives an InstanceKeeper and an
  // AuthManager, and it takes the repository before the status flow.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<PremiumProfileInAppRepository> repositoryProvider;

  // Provides the Flow object itself, not its emissions; nothing in this class collects it.
  private final Provider<Flow<UserPremiumStatus>> statusFlowProvider;

  private final Provider<PremiumProfileUpdater> updaterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public LoadingPremiumProfileStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<PremiumProfileInAppRepository> repositoryProvider,
      Provider<Flow<UserPremiumStatus>> statusFlowProvider,
      Provider<PremiumProfileUpdater> updaterProvider, Provider<AuthManager> authManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.statusFlowProvider = statusFlowProvider;
    this.updaterProvider = updaterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LoadingPremiumProfileStoreFactory get() {
    // Every call fetches seven values and constructs a new factory; any sharing of instances must
    // come from the providers themselves, for example a DoubleCheck wrapper in a component.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), repositoryProvider.get(), statusFlowProvider.get(), updaterProvider.get(), authManagerProvider.get());
  }

  public static LoadingPremiumProfileStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<PremiumProfileInAppRepository> repositoryProvider,
      Provider<Flow<UserPremiumStatus>> statusFlowProvider,
      Provider<PremiumProfileUpdater> updaterProvider, Provider<AuthManager> authManagerProvider) {
    return new LoadingPremiumProfileStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, repositoryProvider, statusFlowProvider, updaterProvider, authManagerProvider);
  }

  // Parameter order here is what get() and outside callers rely on: the repository comes fourth
  // and the status flow fifth, which differs from the order in ActivePremiumProfileStoreFactory.
  public static LoadingPremiumProfileStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchersProvider,
      PremiumProfileInAppRepository repository, Flow<UserPremiumStatus> statusFlow,
      PremiumProfileUpdater updater, AuthManager authManager) {
    return new LoadingPremiumProfileStoreFactory(storeFactory, instanceKeeper, dispatchersProvider, repository, statusFlow, updater, authManager);
  }
}
