/*
 * Builds LoadingPremiumProfileControllerImpl objects from three providers: a dispatchers provider,
 * a premium profile coordinator and a loading store. The get method resolves all three providers
 * and hands the results to newInstance, the only place the constructor is invoked. The create
 * method only wraps the providers. The factory keeps no controller itself, so any reuse of one
 * comes from the scoping that wraps it, such as the DoubleCheck in
 * DaggerLoadingPremiumProfileComponent.
 */
package mobi.garlavel.boost.ui.loading.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore;
import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingPremiumProfileControllerImpl_Factory implements Factory<LoadingPremiumProfileControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<PremiumProfileCoordinator> coordinatorProvider;

  private final Provider<LoadingPremiumProfileStore> storeProvider;

  public LoadingPremiumProfileControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<LoadingPremiumProfileStore> storeProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LoadingPremiumProfileControllerImpl get() {
    // Every call asks all three providers again, in constructor-argument order, and builds a new
    // controller, so two get calls yield two controllers unless the caller caches them.
    return newInstance(coroutinesDispatchersProvider.get(), coordinatorProvider.get(), storeProvider.get());
  }

  public static LoadingPremiumProfileControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<LoadingPremiumProfileStore> storeProvider) {
    return new LoadingPremiumProfileControllerImpl_Factory(coroutinesDispatchersProvider, coordinatorProvider, storeProvider);
  }

  // Static, so a caller holding plain instances rather than providers can build a controller with
  // the same argument order.
  public static LoadingPremiumProfileControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      PremiumProfileCoordinator coordinator, LoadingPremiumProfileStore store) {
    return new LoadingPremiumProfileControllerImpl(coroutinesDispatchersProvider, coordinator, store);
  }
}
