/*
 * Builds a DataDeletionStoreFactory from six dependencies held as providers. create wraps the
 * providers in a new factory. Each get resolves every provider and passes the values to
 * newInstance, which calls the store factory's constructor. The scope metadata names
 * FragmentScope. Any reuse inside one fragment scope comes from the enclosing component, because
 * this class caches nothing itself.
 */
package mobi.garlavel.support.datadeletion.mvi.domain.store;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.support.datadeletion.mvi.domain.repository.DataDeletionRequestRepository;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DataDeletionStoreFactory_Factory implements Factory<DataDeletionStoreFactory> {
  /**
   * Providers are kept instead of values so that each dependency is resolved only when get runs,
   * not when this factory is built.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider;

  private final Provider<DataDeletionRequestRepository> repositoryProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  /**
   * The constructor only stores the providers. It neither calls them nor checks them for null.
   */
  public DataDeletionStoreFactory_Factory(Provider<StoreFactory> storeFactory,
      Provider<InstanceKeeper> instanceKeeper, Provider<AuthSessionManager> authSessionManager,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<DataDeletionRequestRepository> repository, Provider<StateKeeper> stateKeeper) {
    this.storeFactoryProvider = storeFactory;
    this.instanceKeeperProvider = instanceKeeper;
    this.authSessionManagerProvider = authSessionManager;
    this.dispatchersProviderProvider = dispatchersProvider;
    this.repositoryProvider = repository;
    this.stateKeeperProvider = stateKeeper;
  }

  /**
   * create adds nothing beyond the constructor and takes the same six arguments in the same order.
   */
  public static DataDeletionStoreFactory_Factory create(Provider<StoreFactory> storeFactory,
      Provider<InstanceKeeper> instanceKeeper, Provider<AuthSessionManager> authSessionManager,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<DataDeletionRequestRepository> repository, Provider<StateKeeper> stateKeeper) {
    return new DataDeletionStoreFactory_Factory(storeFactory, instanceKeeper, authSessionManager, dispatchersProvider, repository, stateKeeper);
  }

  /**
   * newInstance lets callers that already hold resolved values build the store factory with no
   * provider lookups. Its argument order mirrors DataDeletionStoreFactory's constructor.
   */
  public static DataDeletionStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, AuthSessionManager authSessionManager,
      CoroutinesDispatchersProvider dispatchersProvider,
      DataDeletionRequestRepository dataDeletionRequestRepository, StateKeeper stateKeeper) {
    return new DataDeletionStoreFactory(storeFactory, instanceKeeper, authSessionManager, dispatchersProvider, dataDeletionRequestRepository, stateKeeper);
  }

  @Override
  public DataDeletionStoreFactory get() {
    // Each call invokes all six providers, left to right. If one throws, the later ones are never
    // called and no store factory is returned. Unscoped bindings such as the repository could be
    // new objects on every call.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), authSessionManagerProvider.get(), dispatchersProviderProvider.get(), repositoryProvider.get(), stateKeeperProvider.get());
  }
}
