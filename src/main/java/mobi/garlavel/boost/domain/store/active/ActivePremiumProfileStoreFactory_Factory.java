/*
 * Builds ActivePremiumProfileStoreFactory objects for Dagger from five javax.inject.Provider
 * inputs. The constructor only stores the providers, and no dependency is fetched until get().
 * get() asks every provider for a value and hands the results to newInstance. create() is the
 * entry point used by wiring code such as DaggerActivePremiumProfileComponent, and newInstance()
 * is the bare constructor call.
 */
package mobi.garlavel.boost.domain.store.active;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;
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
public final class ActivePremiumProfileStoreFactory_Factory implements Factory<ActivePremiumProfileStoreFactory> {
  // Fields hold providers rather than values, so each get() queries them again; whether the same
  // object comes back depends on the provider, not on this class.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<Flow<UserPremiumStatus>> statusFlowProvider;

  private final Provider<PremiumProfileInAppRepository> repositoryProvider;

  // Yields a boxed Boolean that get() unboxes for newInstance's boolean parameter, so a null from
  // this provider would raise NullPointerException inside get().
  private final Provider<Boolean> safeModeEnabledProvider;

  public ActivePremiumProfileStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<Flow<UserPremiumStatus>> statusFlowProvider,
      Provider<PremiumProfileInAppRepository> repositoryProvider,
      Provider<Boolean> safeModeEnabledProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.statusFlowProvider = statusFlowProvider;
    this.repositoryProvider = repositoryProvider;
    this.safeModeEnabledProvider = safeModeEnabledProvider;
  }

  @Override
  public ActivePremiumProfileStoreFactory get() {
    // Nothing is cached here: every call builds a new ActivePremiumProfileStoreFactory, fetching
    // the five values left to right in the same order as newInstance's parameters.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), statusFlowProvider.get(), repositoryProvider.get(), safeModeEnabledProvider.get());
  }

  public static ActivePremiumProfileStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<Flow<UserPremiumStatus>> statusFlowProvider,
      Provider<PremiumProfileInAppRepository> repositoryProvider,
      Provider<Boolean> safeModeEnabledProvider) {
    return new ActivePremiumProfileStoreFactory_Factory(storeFactoryProvider, dispatchersProvider, statusFlowProvider, repositoryProvider, safeModeEnabledProvider);
  }

  public static ActivePremiumProfileStoreFactory newInstance(StoreFactory storeFactory,
      CoroutinesDispatchersProvider dispatchersProvider, Flow<UserPremiumStatus> statusFlow,
      PremiumProfileInAppRepository repository, boolean safeModeEnabled) {
    return new ActivePremiumProfileStoreFactory(storeFactory, dispatchersProvider, statusFlow, repository, safeModeEnabled);
  }
}
