/*
 * Builds NotificationsFrequencyStoreFactory objects for Dagger from five dependencies, each held
 * as a Provider since construction. A caller makes this factory through create or the constructor.
 * Each get() call then asks every Provider for a value and hands the values to newInstance, which
 * runs the store factory's constructor. The factory keeps no built instance, so any reuse across
 * get() calls depends on the Providers passed in or on whatever wraps this factory.
 */
package mobi.garlavel.onboarding.notifications.domain.store.factory;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.onboarding.notifications.domain.repository.PostNotificationsPermissionStateRepository;

/**
 * The scope name is recorded only as metadata; nothing in this class reads it or caches a result.
 */
@ScopeMetadata("mobi.garlavel.onboarding.notifications.di.scope.NotificationsFrequencyFeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsFrequencyStoreFactory_Factory implements Factory<NotificationsFrequencyStoreFactory> {
  // The Providers are read only in get(); the constructor stores them without calling them, so no
  // dependency is created before the first get().
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PostNotificationsPermissionStateRepository> repositoryProvider;

  public NotificationsFrequencyStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider, Provider<Prefs> prefsProvider,
      Provider<PostNotificationsPermissionStateRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsFrequencyStoreFactory get() {
    // Java evaluates arguments left to right, so the Providers are asked in parameter order; if
    // one throws, the later ones are not called and no store factory is built.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static NotificationsFrequencyStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider, Provider<Prefs> prefsProvider,
      Provider<PostNotificationsPermissionStateRepository> repositoryProvider) {
    return new NotificationsFrequencyStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, prefsProvider, repositoryProvider);
  }

  // Takes concrete values instead of Providers, so callers that already hold the five dependencies
  // can build a store factory directly.
  public static NotificationsFrequencyStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchers, Prefs prefs,
      PostNotificationsPermissionStateRepository repository) {
    return new NotificationsFrequencyStoreFactory(storeFactory, instanceKeeper, dispatchers, prefs, repository);
  }
}
