/*
 * Builds ActivePremiumProfileControllerImpl objects for Dagger from four providers: dispatchers, a
 * state-to-view-model transformer, a coordinator and the store. get() resolves them on each call
 * and passes them to newInstance. create() is what DaggerActivePremiumProfileComponent calls, and
 * there the result is wrapped in DoubleCheck so one controller is kept per component.
 */
package mobi.garlavel.boost.ui.active.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore;
import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.boost.ui.active.transformers.ActiveBoostStateToViewModelTransformer;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivePremiumProfileControllerImpl_Factory implements Factory<ActivePremiumProfileControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  // In the component this is a plain ActiveBoostStateToViewModelTransformer_Factory, not memoized,
  // so each controller build creates a new transformer.
  private final Provider<ActiveBoostStateToViewModelTransformer> transformerProvider;

  private final Provider<PremiumProfileCoordinator> coordinatorProvider;

  // In DaggerActivePremiumProfileComponent this provider is a DoubleCheck, so every controller
  // built by one component shares the same store instance.
  private final Provider<ActivePremiumProfileStore> storeProvider;

  public ActivePremiumProfileControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<ActiveBoostStateToViewModelTransformer> transformerProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<ActivePremiumProfileStore> storeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.transformerProvider = transformerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ActivePremiumProfileControllerImpl get() {
    // Resolves the four providers in parameter order and builds a new controller on every call;
    // any caching happens only in the caller's wrapper.
    return newInstance(dispatchersProvider.get(), transformerProvider.get(), coordinatorProvider.get(), storeProvider.get());
  }

  public static ActivePremiumProfileControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<ActiveBoostStateToViewModelTransformer> transformerProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<ActivePremiumProfileStore> storeProvider) {
    return new ActivePremiumProfileControllerImpl_Factory(dispatchersProvider, transformerProvider, coordinatorProvider, storeProvider);
  }

  public static ActivePremiumProfileControllerImpl newInstance(
      CoroutinesDispatchersProvider dispatchersProvider,
      ActiveBoostStateToViewModelTransformer transformer, PremiumProfileCoordinator coordinator,
      ActivePremiumProfileStore store) {
    return new ActivePremiumProfileControllerImpl(dispatchersProvider, transformer, coordinator, store);
  }
}
