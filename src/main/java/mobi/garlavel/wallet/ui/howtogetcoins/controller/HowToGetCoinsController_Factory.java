/*
 * Creates HowToGetCoinsController objects from four providers. get() resolves each provider once,
 * in the fixed order dispatchers, transformer, store, coordinator, and hands the results to
 * newInstance, which calls the controller's constructor. Nothing is cached here, so every get()
 * builds a fresh controller, and any sharing of the store or coordinator comes from how those
 * providers are scoped.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.howtogetcoins.transformers.StateToViewModelTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HowToGetCoinsController_Factory implements Factory<HowToGetCoinsController> {
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<StateToViewModelTransformer> transformerProvider;

  private final Provider<HowToGetCoinsStore> storeProvider;

  private final Provider<WalletCoordinator> coordinatorProvider;

  public HowToGetCoinsController_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<HowToGetCoinsStore> storeProvider, Provider<WalletCoordinator> coordinatorProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.transformerProvider = transformerProvider;
    this.storeProvider = storeProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public HowToGetCoinsController get() {
    // Providers are resolved left to right before the constructor runs, so an exception from any
    // provider stops construction and no controller is created.
    return newInstance(coroutinesDispatchersProvider.get(), transformerProvider.get(), storeProvider.get(), coordinatorProvider.get());
  }

  public static HowToGetCoinsController_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<HowToGetCoinsStore> storeProvider, Provider<WalletCoordinator> coordinatorProvider) {
    return new HowToGetCoinsController_Factory(coroutinesDispatchersProvider, transformerProvider, storeProvider, coordinatorProvider);
  }

  /**
   * Lets a caller that already holds all four values build a controller without any Provider.
   */
  public static HowToGetCoinsController newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      StateToViewModelTransformer transformer, HowToGetCoinsStore store,
      WalletCoordinator coordinator) {
    return new HowToGetCoinsController(coroutinesDispatchersProvider, transformer, store, coordinator);
  }
}
