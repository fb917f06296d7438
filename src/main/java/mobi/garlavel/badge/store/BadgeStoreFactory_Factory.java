/*
 * Builds BadgeStoreFactory objects by taking one value from each of six Providers and passing
 * them, in a fixed order, to the BadgeStoreFactory constructor. create only stores the Providers.
 * Every get call resolves all six again and hands them to newInstance. Whether two results share a
 * dependency therefore depends on how each Provider is bound, since nothing here caches. Callers
 * that already hold resolved values can call newInstance directly and skip the Providers.
 */
package mobi.garlavel.badge.store;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.analytics.BadgeAnalytics;
import mobi.garlavel.badge.data.BadgeRepository;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("mobi.garlavel.badge.di.BadgeUserIdQualifier")
@DaggerGenerated
public final class BadgeStoreFactory_Factory implements Factory<BadgeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<BadgeAnalytics> analyticsProvider;

  /**
   * This String is the qualified user id, which is passed to BadgeStoreFactory as its fifth
   * constructor argument.
   */
  private final Provider<String> userIdProvider;

  private final Provider<BadgeRepository> repositoryProvider;

  public BadgeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<BadgeAnalytics> analyticsProvider, Provider<String> userIdProvider,
      Provider<BadgeRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.userIdProvider = userIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BadgeStoreFactory get() {
    // Each Provider is queried once per call, left to right. An exception from any of them stops
    // construction before BadgeStoreFactory is created.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), userIdProvider.get(), repositoryProvider.get());
  }

  public static BadgeStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<BadgeAnalytics> analyticsProvider, Provider<String> userIdProvider,
      Provider<BadgeRepository> repositoryProvider) {
    return new BadgeStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, analyticsProvider, userIdProvider, repositoryProvider);
  }

  public static BadgeStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchers,
      BadgeAnalytics analytics, String userId, BadgeRepository repository) {
    return new BadgeStoreFactory(storeFactory, instanceKeeper, dispatchers, analytics, userId, repository);
  }
}
